package app.core

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable.Creator of the Java parcelables, chosen by index; each reads the fields back in the
 * order its writeToParcel writes them. 26: OperationConfirmModel.
 */
@Suppress("UNCHECKED_CAST")
class IndexedParcelCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(source: Parcel): T = when (index) {
        26 -> OperationConfirmModel(
            source.readInt(),
            source.readDouble(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readDouble(),
            source.readString()!!,
            source.readString()!!,
        )
        else -> throw IllegalArgumentException("No parcelable with index $index")
    } as T

    override fun newArray(size: Int): Array<T?> = when (index) {
        26 -> arrayOfNulls<OperationConfirmModel>(size)
        else -> throw IllegalArgumentException("No parcelable with index $index")
    } as Array<T?>
}
