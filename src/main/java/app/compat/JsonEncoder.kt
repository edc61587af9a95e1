package app.compat

import android.util.JsonWriter
import java.io.Writer

/** Writes values as JSON: plain values, collections and maps directly, other objects through the encoders. */
class JsonEncoder(
    writer: Writer,
    private val objectEncoders: Map<Class<*>, EncoderConfig.ObjectEncoder>,
    private val valueEncoders: Map<Class<*>, EncoderConfig.ValueEncoder>,
    private val fallbackEncoder: EncoderConfig.ObjectEncoder,
    private val ignoreNullValues: Boolean
) {
    @JvmField
    val jsonWriter = JsonWriter(writer)

    fun encode(value: Any?): JsonEncoder {
        when (value) {
            null -> jsonWriter.nullValue()
            is String -> jsonWriter.value(value)
            is Boolean -> jsonWriter.value(value)
            is Number -> jsonWriter.value(value)
            is Collection<*> -> {
                jsonWriter.beginArray()
                value.forEach { encode(it) }
                jsonWriter.endArray()
            }
            is Map<*, *> -> {
                jsonWriter.beginObject()
                value.forEach { (k, v) -> add(k.toString(), v) }
                jsonWriter.endObject()
            }
            else -> {
                val valueEncoder = valueEncoders[value.javaClass]
                if (valueEncoder != null) {
                    valueEncoder.encode(value, this)
                } else {
                    jsonWriter.beginObject()
                    (objectEncoders[value.javaClass] ?: fallbackEncoder).encode(value, this)
                    jsonWriter.endObject()
                }
            }
        }
        return this
    }

    /** Adds a named field to the object being written; a null is left out when nulls are ignored. */
    fun add(name: String, value: Any?): JsonEncoder {
        if (value == null && ignoreNullValues) return this
        jsonWriter.name(name)
        return encode(value)
    }

    /** Every value is complete once written, so finishing only flushes. */
    fun finish() = jsonWriter.flush()
}
