package app.core

/** A plain argument the DI builds with a number that tells its users apart (the chat's upload manager gets 4). */
class MediaSourceHelper(val kind: Int)
