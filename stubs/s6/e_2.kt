// Stand-in for kotlinx-serialization's PolymorphicSerializer: a is its base class.
package s6

import kotlin.reflect.KClass

class e_2(@JvmField val a: KClass<*>)
