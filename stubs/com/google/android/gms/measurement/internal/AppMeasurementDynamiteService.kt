// Stand-in for the measurement service binder: its scion c.
package com.google.android.gms.measurement.internal

class AppMeasurementDynamiteService(@JvmField val c: C2.j0_2)
