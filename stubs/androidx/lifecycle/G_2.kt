// Stand-in for lifecycle's obfuscated LiveData: the served LiveData with g = removeObserver, d = observeForever.
package androidx.lifecycle

abstract class G_2(value: Any?) : LiveData<Any?>(value) {
    fun g(observer: Observer<Any?>) = removeObserver(observer)

    fun d(observer: Observer<Any?>) = observeForever(observer)
}
