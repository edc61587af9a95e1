package app.http

/** A call whose callbacks are delivered on another executor; [call] is the one that runs. */
class AsyncCall(val call: retrofit2.Call<*>)
