// Stand-in for a GMS measurement flag provider: Y supplies its flag holder h4_2.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

object f4_2 { val Y = Supplier { h4_2() } }
