/*
 * Gives each thread its own lazily created java.util.Random, which e() returns.
 */
package app.random.holder

import U5.a_2

import java.util.Random

class ThreadLocalRandomHolder : a_2() {
    val randomHolder: ThreadLocal<Random> = ThreadLocal.withInitial { Random() }

    override fun e(): Random {
        return randomHolder.get()
    }
}
