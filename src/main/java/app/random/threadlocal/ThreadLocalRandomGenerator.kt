/*
 * Serves e() and the ranged d() from the calling thread's ThreadLocalRandom, and d yields values
 * from origin inclusive up to bound exclusive.
 */
package app.random.threadlocal

import U5.a_2

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomGenerator : a_2() {
    override fun d(origin: Long, bound: Long): Long {
        return ThreadLocalRandom.current().nextLong(origin, bound)
    }
    override fun e(): Random {
        return ThreadLocalRandom.current()
    }
}
