// Stand-in for Dagger's Preconditions: b is checkNotNullFromProvides.
package K6

import dagger.internal.Preconditions

object l_2 {
    @JvmStatic
    fun b(value: Any?) {
        Preconditions.checkNotNullFromProvides(value)
    }
}
