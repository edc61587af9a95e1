// Stand-in for an observer (kind 5): stores each value in its reference.
package t4

import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

class d_2(private val ref: AtomicReference<Any?>, kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) = ref.set(value)
}
