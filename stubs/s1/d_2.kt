// Stand-in for WorkManager's constraint tracker: current state e.
package s1

class d_2(@JvmField val e: Any?)
