// Stand-in for the signals collection listener.
package b5

interface a_2 {
    fun onSignalsCollected(signals: String)

    fun onSignalsCollectionFailed(error: String)
}
