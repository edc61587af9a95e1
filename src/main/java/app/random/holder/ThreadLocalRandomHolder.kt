package app.random.holder

import U5.a_2

import java.util.Random

class ThreadLocalRandomHolder : a_2() {
    val randomHolder = B.b_2(2)

    override fun e(): Random {
        // The cast requires the holder to yield a java.util.Random.
        return randomHolder.get() as Random
    }
}
