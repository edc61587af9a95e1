// Stand-in for lifecycle's obfuscated MutableLiveData: G_2 whose value can be set.
package androidx.lifecycle

class K_2(value: Any? = null) : G_2(value) {
    public override fun setValue(value: Any?) = super.setValue(value)
}
