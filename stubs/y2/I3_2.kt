// Stand-in for kotlinx.serialization's serializer(module, type) lookup for a reflected type.
package y2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import java.lang.reflect.Type

object I3_2 {
    @JvmStatic
    fun a(module: SerializersModule, type: Type): KSerializer<Any> = module.serializer(type)
}
