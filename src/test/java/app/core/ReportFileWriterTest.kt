/*
 * Writes the same three rows, a header and two records, as CSV and as a BIFF2 .xls file, then
 * reads each file back to check its content.
 */
package app.core

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class ReportFileWriterTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The rows mix Long, Double, Int and String values.
     */
    private val rows = listOf(
        listOf("Operation", "Date", "Type", "Player", "Sum"),
        listOf(7L, "01.02.2026 / 10:00:00", "DEPOSIT", 100001L, 150.5),
        listOf(8L, "say \"hi\", ok", "WITHDRAW", 100002L, 200),
    )

    @Test
    fun csvHasOneLinePerRowWithQuotedFields() {
        val text = ReportFileWriter.writeCsv(File(folder.root, "r/h.csv"), rows).readText()
        // Lines end in CRLF, and a field holding a quote or comma is quoted with its inner quotes
        // doubled.
        assertEquals(
            "Operation,Date,Type,Player,Sum\r\n" +
                "7,01.02.2026 / 10:00:00,DEPOSIT,100001,150.5\r\n" +
                "8,\"say \"\"hi\"\", ok\",WITHDRAW,100002,200\r\n",
            text,
        )
    }

    /** Reads the BIFF2 records back: each cell is a LABEL (text) or a NUMBER at its row and column. */
    @Test
    fun xlsCellsAreTheRows() {
        val bytes = ReportFileWriter.writeXls(File(folder.root, "h.xls"), rows).readBytes()
        val buf = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        val cells = mutableMapOf<Pair<Int, Int>, Any>()
        val types = mutableListOf<Int>()
        while (buf.hasRemaining()) {
            // Each record starts with a little-endian type and body length.
            val type = buf.short.toInt()
            val length = buf.short.toInt()
            val body = ByteBuffer.wrap(bytes, buf.position(), length).order(ByteOrder.LITTLE_ENDIAN)
            buf.position(buf.position() + length)
            types += type
            if (type == 0x0003 || type == 0x0004) {
                val at = body.short.toInt() to body.short.toInt()
                // Three attribute bytes follow the row and column.
                body.position(body.position() + 3)
                cells[at] = if (type == 0x0003) body.double else {
                    // A label holds a one-byte unsigned length, then ISO-8859-1 characters.
                    val n = body.get().toInt() and 0xFF
                    String(ByteArray(n).also { body.get(it) }, Charsets.ISO_8859_1)
                }
            }
        }
        // BOF must come first and EOF last.
        assertEquals(0x0009, types.first())
        assertEquals(0x000A, types.last())
        // Three rows of five columns give 15 cells.
        assertEquals(15, cells.size)
        assertEquals("Sum", cells[0 to 4])
        assertEquals(7.0, cells[1 to 0])
        assertEquals("DEPOSIT", cells[1 to 2])
        assertEquals(150.5, cells[1 to 4])
        // The Int 200 reads back as 200.0 because NUMBER cells hold doubles.
        assertEquals(200.0, cells[2 to 4])
    }
}
