// Stand-in for kotlinx-serialization's buildSerialDescriptor.
package y2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import u6.h

object R3_2 {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun c(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>,
          builder: (ClassSerialDescriptorBuilder) -> Unit): h =
        h(buildSerialDescriptor(serialName, kind, *typeParameters) { builder(this) }, typeParameters)
}
