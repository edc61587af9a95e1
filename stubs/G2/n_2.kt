// Stand-in for a Task listener entry: listener b0 guarded by lock Z.
package G2

class n_2(@JvmField val b0: Any?) {
    @JvmField val Z = Any()
}
