package app.core

import com.google.gson.annotations.SerializedName

/** The browser a web visitor writes from; the app sends none (ApplicationInfo.browser stays null). */
data class BrowserInfo(
    @SerializedName("name") val name: String? = null,
    @SerializedName("version") val version: String? = null,
)
