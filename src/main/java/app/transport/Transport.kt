/*
 * Single-method sender of a protobuf message builder with its options.
 */
package app.transport

import app.events.Options
import com.google.protobuf.GeneratedMessageLite

/** Sends built messages. */
fun interface Transport {
    fun send(builder: GeneratedMessageLite.Builder, options: Options)
}
