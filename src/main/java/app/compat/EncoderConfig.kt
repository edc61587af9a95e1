package app.compat

/**
 * How [CompatDelegate.toJson] writes values: an object encoder adds an object's fields, a value
 * encoder writes a type as one value; types with neither go to [fallbackEncoder].
 */
class EncoderConfig(
    @JvmField val objectEncoders: Map<Class<*>, ObjectEncoder>,
    @JvmField val valueEncoders: Map<Class<*>, ValueEncoder>,
    @JvmField val fallbackEncoder: ObjectEncoder,
    @JvmField val ignoreNullValues: Boolean
) {
    /** Adds [value]'s fields with [JsonEncoder.add]. */
    fun interface ObjectEncoder {
        fun encode(value: Any, encoder: JsonEncoder)
    }

    /** Writes [value] as one plain value with [JsonEncoder.encode]. */
    fun interface ValueEncoder {
        fun encode(value: Any, encoder: JsonEncoder)
    }
}
