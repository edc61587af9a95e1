// Stand-in for WorkManager's ConstraintTrackingWorker: lock Y, constraints-unmet flag Z, result future b0.
package androidx.work.impl.workers

class ConstraintTrackingWorker {
    @JvmField val Y = Any()
    @JvmField var Z = false
    @JvmField val b0 = w1.j_2()
}
