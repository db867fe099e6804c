/*
 * Describes the application and device as a Gson-serialized object. The constructor sets only
 * name, version, os and device, so channel is always the fixed Android value and browser is always
 * null. Equality, hashing and the text form all cover the same six fields, so two instances are
 * equal only when every field matches.
 */
package app.core

import com.google.gson.annotations.SerializedName

class ApplicationInfo(
    @SerializedName("name") private val name: String,
    @SerializedName("version") private val version: String,
    @SerializedName("os") private val os: AppOs,
    @SerializedName("device") private val device: DeviceModel,
) {
    @SerializedName("channel")
    private val channel: String = "App_Android"

    @SerializedName("browser")
    private val browser: BrowserInfo? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicationInfo) return false

        if (channel != other.channel) return false
        if (this.name != other.name) return false
        if (this.version != other.version) return false
        if (this.os != other.os) return false
        if (this.device != other.device) return false
        if (this.browser != other.browser) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from channel and folds in each later field with a multiplier of 31, in
        // the same order that equals checks them; a null browser adds 0.
        var result = channel.hashCode()
        result = 31 * result + this.name.hashCode()
        result = 31 * result + this.version.hashCode()
        result = 31 * result + this.os.hashCode()
        result = 31 * result + this.device.hashCode()
        result = 31 * result + (this.browser?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = StringBuilder("Application(")
        .append("channel=").append(this.channel).append(", name=").append(this.name)
        .append(", version=").append(this.version).append(", os=").append(this.os)
        .append(", device=").append(this.device).append(", browser=").append(this.browser)
        .append(')').toString()
}
