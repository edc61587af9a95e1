/*
 * Writes an interface's binder to a parcel; null writes a null binder.
 */
package parcels

import android.os.IInterface
import android.os.Parcel

object ParcelWriter {
    @JvmStatic
    fun writeStrongInterface(parcel: Parcel, value: IInterface?) = parcel.writeStrongBinder(value?.asBinder())
}
