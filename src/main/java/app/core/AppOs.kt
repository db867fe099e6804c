/*
 * Gson-serialized description of the client's operating system. The name field is fixed to
 * "Android" and only the version comes from the constructor, so equality and hashing depend on the
 * version alone.
 */
package app.core

import com.google.gson.annotations.SerializedName

class AppOs(version: String) {

    @SerializedName("name")
    private val name: String = "Android"

    @SerializedName("version")
    private val version: String = version

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppOs) return false
        if (name != other.name) return false
        if (version != other.version) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + version.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppOS(name=$name, version=$version)"
    }
}
