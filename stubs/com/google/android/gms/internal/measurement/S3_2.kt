// Stand-in for a GMS measurement flag provider: Y supplies its flag holder U3_2.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

object S3_2 { val Y = Supplier { U3_2() } }
