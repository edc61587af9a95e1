// Stand-in for an API client.
package g2

interface c_2 {
    fun l(): Boolean

    fun i(account: i2.i_2?, scopes: Set<*>?)

    fun b(): Set<*>

    fun c(reason: String)
}
