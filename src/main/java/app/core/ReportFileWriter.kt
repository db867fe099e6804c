package app.core

import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Writes a table (a header row, then one row per operation) as a report file: CSV (comma
 * separated, fields quoted where needed, UTF-8) or XLS (an Excel 2.1 worksheet of BIFF records:
 * text cells as LABEL, numbers as NUMBER).
 */
object ReportFileWriter {

    fun writeCsv(file: File, rows: List<List<Any?>>): File {
        val text = rows.joinToString("\r\n", postfix = "\r\n") { row -> row.joinToString(",") { csvField(it) } }
        file.parentFile?.mkdirs()
        file.writeText(text, Charsets.UTF_8)
        return file
    }

    private fun csvField(value: Any?): String {
        val text = value?.toString().orEmpty()
        return if (text.any { it == ',' || it == '"' || it == '\n' || it == '\r' }) {
            "\"" + text.replace("\"", "\"\"") + "\""
        } else {
            text
        }
    }

    /**
     * A BIFF2 sheet has at most 16384 rows and 256 columns; text cells keep up to 255 bytes
     * (Latin-1, other characters become '?').
     */
    fun writeXls(file: File, rows: List<List<Any?>>): File {
        require(rows.size <= 16384) { "Too many rows for one sheet: ${rows.size}" }
        val out = ByteArrayOutputStream()
        // BOF: BIFF version 2, worksheet
        record(out, 0x0009, le(4).putShort(0x0002).putShort(0x0010))
        rows.forEachIndexed { r, row ->
            require(row.size <= 256) { "Too many columns in row $r: ${row.size}" }
            row.forEachIndexed { c, value ->
                when (value) {
                    null -> Unit
                    is Number -> record(out, 0x0003, cell(r, c, 15).putDouble(value.toDouble()))
                    else -> {
                        val bytes = value.toString().toByteArray(Charsets.ISO_8859_1).take(255).toByteArray()
                        val body = cell(r, c, 8 + bytes.size).put(bytes.size.toByte()).put(bytes)
                        record(out, 0x0004, body)
                    }
                }
            }
        }
        record(out, 0x000A, le(0))
        file.parentFile?.mkdirs()
        file.writeBytes(out.toByteArray())
        return file
    }

    /** Row, column and the three attribute bytes every BIFF2 cell record starts with. */
    private fun cell(row: Int, column: Int, size: Int): ByteBuffer =
        le(size).putShort(row.toShort()).putShort(column.toShort()).put(0).put(0).put(0)

    private fun le(size: Int): ByteBuffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN)

    private fun record(out: ByteArrayOutputStream, type: Int, body: ByteBuffer) {
        val data = body.array()
        val header = le(4).putShort(type.toShort()).putShort(data.size.toShort()).array()
        out.write(header)
        out.write(data)
    }
}
