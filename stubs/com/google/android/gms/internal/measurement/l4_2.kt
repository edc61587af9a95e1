// Stand-in for a GMS measurement flag provider: Y supplies its flag holder n4_2.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

object l4_2 { val Y = Supplier { n4_2() } }
