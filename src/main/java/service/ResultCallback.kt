package service

import android.os.Binder
import android.os.IInterface
import tasks.TaskCompletion

/** The binder the service answers a call on, carrying the completion of the call's task. */
class ResultCallback(@JvmField val completion: TaskCompletion) : Binder(), IInterface {
    override fun asBinder() = this
}
