// Stand-in for kotlinx-serialization's polymorphic kinds: b is the open kind.
package u6

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind

@OptIn(ExperimentalSerializationApi::class)
object c_2 {
    @JvmField val b: SerialKind = PolymorphicKind.OPEN
}
