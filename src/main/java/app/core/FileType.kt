package app.core

/** What a chat attachment is, by the kinds of MIME type (FileSource) each type takes. */
enum class FileType(@JvmField val sources: Set<FileSource>) {
    IMAGE(setOf(FileSource.IMAGE)),
    VIDEO(setOf(FileSource.VIDEO)),
    DOCUMENT(setOf(FileSource.PDF, FileSource.TEXT, FileSource.OFFICE)),
    OTHER(setOf(FileSource.OTHER));

    companion object {
        /** A file none of the types takes. */
        @JvmField
        val UNKNOWN_FILE = OTHER

        /** The types in the order a source is matched against them. */
        @JvmField
        val types = listOf(IMAGE, VIDEO, DOCUMENT, OTHER)
    }
}
