package app.core

import com.google.gson.Gson

/**
 * Reads the frames of the support socket that EventDispatcher cannot tell apart by one field:
 * a frame is a message history when its result carries a messages list.
 */
class WebSocketRepository {
    private val gson = Gson()

    /** (true, the history) for a history frame; (false, the frame as it came) for any other. */
    fun parse(json: String): Pair<Boolean, Any> {
        val history = runCatching { gson.fromJson(json, MessageHistoryApiModel::class.java) }.getOrNull()
        return if (history?.result?.data?.messages != null) Pair(true, history) else Pair(false, json)
    }
}
