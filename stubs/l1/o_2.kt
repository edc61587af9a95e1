// Stand-in for WorkManager's Result.Retry.
package l1

class o_2
