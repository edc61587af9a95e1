// Stand-in for lifecycle's obfuscated live data builder: i() gives a live data starting at the supplied value.
package androidx.lifecycle

object Y_2 {
    @JvmStatic
    fun i(initial: () -> Any?): LiveData<Any?> = MutableLiveData(initial())
}
