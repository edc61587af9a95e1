package remote

/** A call sent to a bound service: [reply] is the client, [token] the completion of the call's task. */
interface RemoteInvocation {
    fun sendReply(reply: Any?, token: Any?)
}
