// Stand-in for a GMS measurement flag provider: Y supplies its flag holder x3_2.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

object v3_2 { val Y = Supplier { x3_2() } }
