// Stand-in for WorkManager's ListenableWorker: only its foreground info.
package androidx.work

abstract class ListenableWorker {
    abstract fun getForegroundInfoAsync(): r3.b_2
}
