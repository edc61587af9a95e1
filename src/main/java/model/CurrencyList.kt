/*
 * Parcels the code list as a string list and reads it back in the same order.
 */
package model

import android.os.Parcel
import android.os.Parcelable

/** The currency codes a sheet lists. */
class CurrencyList(@JvmField val codes: List<String>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeStringList(codes)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CurrencyList> {
            // A null list read from the parcel becomes an empty list.
            override fun createFromParcel(source: Parcel) = CurrencyList(source.createStringArrayList() ?: emptyList())
            override fun newArray(size: Int) = arrayOfNulls<CurrencyList>(size)
        }
    }
}
