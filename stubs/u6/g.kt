// Stand-in for kotlinx-serialization's SerialDescriptor.
package u6

typealias g = kotlinx.serialization.descriptors.SerialDescriptor
