// Stand-in for the Kotlin random base over a java.util.Random: every draw comes from e(), ranged longs from d().
package U5

import java.util.Random

abstract class a_2 : kotlin.random.Random() {
    abstract fun e(): Random

    open fun d(origin: Long, bound: Long): Long = super.nextLong(origin, bound)

    override fun nextBits(bitCount: Int): Int = e().nextInt() ushr (32 - bitCount) and (-bitCount shr 31)

    override fun nextInt(): Int = e().nextInt()

    override fun nextInt(until: Int): Int = e().nextInt(until)

    override fun nextLong(): Long = e().nextLong()

    override fun nextLong(from: Long, until: Long): Long = d(from, until)

    override fun nextDouble(): Double = e().nextDouble()
}
