// Stand-in for the HTTP client: okhttp3.OkHttpClient with its defaults.
package A6

import okhttp3.OkHttpClient

class B_2 : OkHttpClient()
