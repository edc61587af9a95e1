// Stand-in for the Google API manager: the trackers j by API key.
package h2

import java.util.concurrent.ConcurrentHashMap

class d_2 {
    @JvmField val j = ConcurrentHashMap<a_2, m_2>()
}
