package client

import android.os.IInterface

/** A client of a bound service. */
abstract class RemoteClient {
    abstract fun getServiceInterface(): IInterface
}
