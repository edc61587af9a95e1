package service

import android.os.IBinder
import client.RemoteClient
import com.google.android.gms.internal.measurement.E_2

/** The service's binder proxy, named by its interface [descriptor]. */
class ServiceStub(remote: IBinder, descriptor: String) : E_2(remote, descriptor)

class ServiceClient(private val service: ServiceStub) : RemoteClient() {
    override fun getServiceInterface() = service
}
