package app.core

/** The support repository's converter of the operator's socket messages; it holds their file mapper. */
class OperatorMessageConverter(
    val mediaConvertor: FileItemMapper,
    val dateFormatter: MessageIdProvider,
)
