/*
 * Holds a Gson-parsed envelope with a numeric "$type" and "type", a "target" string, and a nested
 * "data" object carrying chat and sender ids plus an action with its own string "$type" and
 * "type". Every field is nullable and defaults to null, so a key absent from the JSON stays null.
 * Callers read values only through the getters and must null-check each level.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class ActionTypingApiModel(
    @SerializedName("\$type")
    private var typeId: Int? = null,

    @SerializedName("type")
    private var type: Int? = null,

    @SerializedName("target")
    private var target: String? = null,

    @SerializedName("data")
    private var data: ActionData? = null,

    ) {
    fun getData(): ActionData? {
        return data
    }

    fun getTarget(): String? {
        return target
    }

    fun getType(): Int? {
        return type
    }

    fun getTypeId(): Int? {
        return typeId
    }

    data class ActionData(
        @SerializedName("chatId")
        private var chatId: String? = null,

        @SerializedName("fromId")
        private var fromId: String? = null,

        @SerializedName("action")
        private var action: Action? = null

        ) {
        fun getAction(): Action? {
            return action
        }

        fun getChatId(): String? {
            return chatId
        }

        fun getFromId(): String? {
            return fromId
        }

        override fun toString(): String {
            return "Data(chatId=$chatId, fromId=$fromId, action=$action)"
        }


        /**
         * Unlike the outer envelope, this "$type" is a String, not an Int.
         */
        data class Action(
            @SerializedName("\$type")
            private var actionTypeId: String? = null,

            @SerializedName("type")
            private var type: String? = null

            ) {
            fun getActionTypeId(): String? {
                return actionTypeId
            }

            fun getType(): String? {
                return type
            }
        }
    }
}
