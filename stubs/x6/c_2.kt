// Stand-in for kotlinx.serialization.json.Json: a the format, b its serializers module.
package x6

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

class c_2(@JvmField val a: Json) {
    @JvmField
    val b: SerializersModule = a.serializersModule
}
