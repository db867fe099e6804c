/*
 * Login request body serialized by Gson, with JSON keys taken from the SerializedName annotations.
 * Seven values come from the constructor. Code2Fa, captcha and resources are always null, version
 * is fixed and needOldToken is always false, so two instances built from the same arguments are
 * equal. equals, hashCode and toString all cover every field in the same order.
 */
package app.core

import com.google.gson.annotations.SerializedName

class LoginRequestModel(
    cashId: Int,
    login: String,
    password: String,
    language: String?,
    appGuid: String?,
    geoType: Int?,
    sharedModule: Int?
) {
    @SerializedName("CashId")
    private val cashId: Int = cashId

    @SerializedName("Login")
    private val login: String = login

    @SerializedName("Password")
    private val password: String = password

    /**
     * Always null. The field is a val with no constructor parameter, so nothing in this class can
     * assign it.
     */
    @SerializedName("Code2Fa")
    private val code2Fa: String? = null

    @SerializedName("Language")
    private val language: String? = language

    @SerializedName("AppGuid")
    private val appGuid: String? = appGuid

    /**
     * Fixed client version string sent with every request built here. It is not a constructor
     * parameter, so changing it means editing this initializer.
     */
    @SerializedName("Version")
    private val version: String? = "5.9.9.9"

    @SerializedName("Captcha")
    private val captcha: String? = null

    /**
     * The annotation value, not the property name, decides the JSON key. This one is lower camel
     * case, while the other keys are capitalized.
     */
    @SerializedName("geoType")
    private val geoType: Int? = geoType

    @SerializedName("SharedModule")
    private val sharedModule: Int? = sharedModule

    @SerializedName("Resources")
    private val resources: String? = null

    /**
     * Declared as Boolean? but initialized to false, so it is never null here.
     */
    @SerializedName("NeedOldToken")
    private val needOldToken: Boolean? = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginRequestModel) return false
        if (cashId != other.cashId) return false
        if (login != other.login) return false
        if (password != other.password) return false
        if (code2Fa != other.code2Fa) return false
        if (language != other.language) return false
        if (appGuid != other.appGuid) return false
        if (version != other.version) return false
        if (captcha != other.captcha) return false
        if (geoType != other.geoType) return false
        if (sharedModule != other.sharedModule) return false
        if (resources != other.resources) return false
        if (needOldToken != other.needOldToken) return false
        return true
    }

    /**
     * Each nullable field adds 0 when null. The chain follows the same field order as equals, so
     * equal objects hash equally.
     */
    override fun hashCode(): Int {
        var result = cashId.hashCode()
        result = 31 * result + login.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + (code2Fa?.hashCode() ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + (appGuid?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (captcha?.hashCode() ?: 0)
        result = 31 * result + (geoType?.hashCode() ?: 0)
        result = 31 * result + (sharedModule?.hashCode() ?: 0)
        result = 31 * result + (resources?.hashCode() ?: 0)
        result = 31 * result + (needOldToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LoginRequestModel(cashId=$cashId, login=$login, password=$password, code2Fa=$code2Fa, " +
                "language=$language, appGuid=$appGuid, version=$version, captcha=$captcha, geoType=$geoType, " +
                "sharedModule=$sharedModule, resources=$resources, needOldToken=$needOldToken)"
    }
}
