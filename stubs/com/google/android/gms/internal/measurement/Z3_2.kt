// Stand-in for a GMS measurement flag provider: Y supplies its flag holder b4.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

object Z3_2 { val Y = Supplier { b4() } }
