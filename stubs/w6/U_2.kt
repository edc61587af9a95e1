// Stand-in for kotlinx-serialization's descriptor hash: name, type parameters, element names and kinds.
package w6

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors

object U_2 {
    @JvmStatic
    fun d(descriptor: SerialDescriptor, typeParameters: Array<SerialDescriptor>): Int {
        var result = 31 * descriptor.serialName.hashCode() + typeParameters.contentHashCode()
        // Names and kinds are interleaved here; the library hashes each separately, giving other
        // values.
        for (element in descriptor.elementDescriptors) {
            result = 31 * result + element.serialName.hashCode()
            result = 31 * result + element.kind.hashCode()
        }
        return result
    }
}
