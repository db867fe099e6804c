package app.core

/** The kind of an attachment's MIME type (see FileSourceResolver). */
enum class FileSource {
    IMAGE,
    VIDEO,
    PDF,
    TEXT,
    OFFICE,
    OTHER,
}
