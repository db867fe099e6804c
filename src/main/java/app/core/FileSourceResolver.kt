package app.core

/** Tells the kind of an attachment from its MIME type, e.g. "image/png" -> IMAGE. */
object FileSourceResolver {
    @JvmStatic
    fun resolve(mimeType: String?): FileSource {
        val type = mimeType.orEmpty().lowercase()
        return when {
            type.startsWith("image/") -> FileSource.IMAGE
            type.startsWith("video/") -> FileSource.VIDEO
            type == "application/pdf" -> FileSource.PDF
            type.startsWith("text/") -> FileSource.TEXT
            type.startsWith("application/msword") || type.startsWith("application/vnd.") -> FileSource.OFFICE
            else -> FileSource.OTHER
        }
    }
}
