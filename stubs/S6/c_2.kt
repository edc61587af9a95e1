// Stand-in for retrofit2's BuiltInConverters: declines here, as real Retrofit puts its own built-ins first.
package S6

import retrofit2.Converter

class c_2(@JvmField val kind: Int) : Converter.Factory()
