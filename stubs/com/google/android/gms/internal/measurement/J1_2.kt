// Stand-in for an obfuscated Play services holder: a box whose field Z carries one reference (an HTTP call here).
package com.google.android.gms.internal.measurement

class J1_2(@JvmField val Z: Any?)
