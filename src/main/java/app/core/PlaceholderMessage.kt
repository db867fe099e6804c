package app.core

/** A placeholder row of the loading chat: whose it is and how long its text is. */
data class PlaceholderMessage(val loadType: LoadType, val length: Int)
