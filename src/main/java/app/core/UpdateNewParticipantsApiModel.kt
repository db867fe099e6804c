/*
 * Holds a Gson-parsed envelope whose "data" lists chat participants together with dialog and chat
 * ids. All fields are nullable and default to null when a key is missing. Only data, target and
 * the participant list and fields have getters; the remaining values appear only in toString
 * output.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class UpdateNewParticipantsApiModel(
    @SerializedName("\$type")
    private var typeId: Int? = null,

    @SerializedName("type")
    private var type: Int? = null,

    @SerializedName("target")
    private var target: String? = null,

    @SerializedName("data")
    private var data: ParticipantsData? = null

) {
    fun getData(): ParticipantsData? {
        return data
    }

    fun getTarget(): String? {
        return target
    }

    /**
     * participants stays null, not empty, when the key is absent. dialogId and chatId have no
     * getters.
     */
    data class ParticipantsData(
        @SerializedName("participants")
        private var participants: ArrayList<Participant>? = null,

        @SerializedName("dialogId")
        private var dialogId: String? = null,

        @SerializedName("chatId")
        private var chatId: String? = null

    ) {
        /**
         * Returns the held ArrayList itself, so a caller's changes to it also change this object.
         */
        fun getParticipants(): ArrayList<Participant>? {
            return participants
        }

        override fun toString(): String {
            return "Data(participants=$participants, dialogId=$dialogId, chatId=$chatId)"
        }
    }

    /**
     * Each element of "participants" is parsed into one of these, with string "$type", "name" and
     * "id".
     */
    data class Participant(
        @SerializedName("\$type")
        private var type: String? = null,

        @SerializedName("name")
        private var name: String? = null,

        @SerializedName("id")
        private var id: String? = null

        ) {
        fun getId(): String? {
            return id
        }

        fun getName(): String? {
            return name
        }

        fun getType(): String? {
            return type
        }

        override fun toString(): String {
            return "Participants(type=$type, name=$name, id=$id)"
        }
    }
}
