// Stand-in for the kotlinx-serialization request-body converter: a value becomes JSON bytes in a ByteContent.
package A6

import A0.a_2
import S6.n_2
import app.body.ByteContent
import kotlinx.serialization.KSerializer
import x6.c_2

class x_2(
    @JvmField val a: w_2,
    @JvmField val b: KSerializer<Any>,
    @JvmField val c: a_2,
) : n_2<Any, E_2> {
    override fun convert(value: Any): E_2 {
        val bytes = (c.Y as c_2).a.encodeToString(b, value).toByteArray()
        return ByteContent(a, bytes.size, bytes, 0)
    }
}
