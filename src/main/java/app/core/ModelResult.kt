package app.core

import android.os.Parcel
import android.os.Parcelable

/**
 * The player the lookup found, handed from the find-user screen to the deposit and withdraw
 * dialogs under KEY_FIND_USER: the server's user id, the id the cashier typed, the player's token
 * (sent with every operation on the player) and the name.
 */
data class ModelResult(
    @JvmField val id: Long,
    @JvmField val playerId: Long,
    @JvmField val token: String,
    @JvmField val name: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The fields are written in declaration order; CREATOR reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(playerId)
        dest.writeString(token)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ModelResult> {
            override fun createFromParcel(source: Parcel) =
                ModelResult(source.readLong(), source.readLong(), source.readString() ?: "", source.readString() ?: "")

            override fun newArray(size: Int): Array<ModelResult?> = arrayOfNulls(size)
        }
    }
}

// The deposit dialog's view model names the same found player FoundUser.
typealias FoundUser = ModelResult
