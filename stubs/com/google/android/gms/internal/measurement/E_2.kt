// Stands for the Play services binder proxy base: the remote binder, its interface token, and a transact.
package com.google.android.gms.internal.measurement

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

open class E_2(private val remote: IBinder, @JvmField val e: String) : IInterface {
    override fun asBinder(): IBinder = remote

    /** Sends [data] as transaction [code], reads the reply's exception, and recycles both. */
    fun d(data: Parcel, code: Int) {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}
