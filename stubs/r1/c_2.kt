// Stand-in for WorkManager's constraint controller: current value b, callback d told each value.
package r1

import java.util.function.Consumer

class c_2 {
    @JvmField var b: Any? = null
    @JvmField var d: Consumer<Any?>? = null

    fun d(callback: Consumer<Any?>?, value: Any?) {
        callback?.accept(value)
    }
}
