// Stand-in for a GMS measurement flag provider: Y supplies its flag holder C3_2.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

object A3_2 { val Y = Supplier { C3_2() } }
