// Stand-in for a cleaner's phantom reference: registered in set a, runs b once its referent is gone.
package F4

import java.lang.ref.PhantomReference
import java.lang.ref.ReferenceQueue

class l_2(referent: Any, queue: ReferenceQueue<Any>, @JvmField val a: MutableSet<l_2>, @JvmField val b: Runnable) :
    PhantomReference<Any>(referent, queue) {
    init {
        a.add(this)
    }
}
