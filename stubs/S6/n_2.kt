// Stand-in for retrofit2.Converter.
package S6

import retrofit2.Converter

interface n_2<F, T> : Converter<F, T>
