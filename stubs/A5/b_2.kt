// Stand-in for Dagger's DoubleCheck: a provider that calls the wrapped one once and caches the value.
package A5

import dagger.internal.DoubleCheck

class b_2<T>(provider: d_2<T>) : d_2<T> {
    private val cached = DoubleCheck.provider<d_2<T>, T>(provider)

    override fun get(): T = cached.get()
}
