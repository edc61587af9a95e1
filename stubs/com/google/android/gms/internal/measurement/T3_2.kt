// Stand-in for a GMS measurement flag provider: Y supplies its flag holder V3_2.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

object T3_2 { val Y = Supplier { V3_2() } }
