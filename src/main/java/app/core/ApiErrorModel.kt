package app.core

import com.google.gson.annotations.SerializedName

/**
 * Error body of a failed HTTP call, in the problem-details form: a title, the HTTP status, an
 * optional detail text and, for a rejected request, the messages per field.
 */
data class ApiErrorModel(
    @SerializedName("title") val title: String?,
    @SerializedName("status") val status: Int?,
    @SerializedName("detail") val detail: String?,
    @SerializedName("errors") val errors: Map<String, List<String>>?,
) {
    /**
     * The title followed by every field message, one per line, e.g. "Invalid request\nAmount:
     * must be positive". Null when the body carries neither.
     */
    fun buildErrorSummary(): String? {
        val lines = ArrayList<String>()
        if (!title.isNullOrEmpty()) lines.add(title)
        errors?.forEach { (field, messages) ->
            messages.forEach { lines.add(if (field.isEmpty()) it else "$field: $it") }
        }
        return if (lines.isEmpty()) null else lines.joinToString("\n")
    }
}
