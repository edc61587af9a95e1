// Stand-in for a GMS measurement flag provider: Y supplies its flag holder Y2_2.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

object W2_2 { val Y = Supplier { Y2_2() } }
