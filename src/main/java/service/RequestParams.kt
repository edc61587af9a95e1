package service

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/** The parameters of a service call, sent as a bundle. */
class RequestParams(@JvmField val values: Bundle) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeBundle(values)

    override fun describeContents() = 0
}

/** The client's setup; a call's parameters travel without it. */
class ClientConfig
