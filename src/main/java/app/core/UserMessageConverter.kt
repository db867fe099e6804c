package app.core

/** The support repository's converter of the cashier's own socket messages; it holds their file mapper. */
class UserMessageConverter(
    val mediaConvertor: FileItemMapper,
    val dateFormatter: MessageIdProvider,
)
