// Stand-in for an observable value: a registers an observer to be called on an executor.
package v2

import java.util.concurrent.Executor
import java.util.function.Consumer

fun interface j_2 {
    fun a(observer: Consumer<Any?>, executor: Executor)
}
