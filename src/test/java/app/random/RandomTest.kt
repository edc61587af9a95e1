/*
 * Draws from both random sources a hundred times for each range and checks that every draw falls
 * inside the half-open interval requested.
 */
package app.random

import app.random.holder.ThreadLocalRandomHolder
import app.random.threadlocal.ThreadLocalRandomGenerator
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: kotlin.random reads android.os.Build, which is on the class path.
@RunWith(RobolectricTestRunner::class)
class RandomTest {
    @Test
    fun drawsStayInTheAskedRange() {
        for (random in listOf(ThreadLocalRandomGenerator(), ThreadLocalRandomHolder())) {
            repeat(100) {
                // Upper bounds are exclusive, so nextLong(5, 9) gives 5 to 8 and nextInt(-4, 4)
                // gives -4 to 3.
                assertTrue(random.nextLong(5L, 9L) in 5L until 9L)
                assertTrue(random.nextInt(3) in 0 until 3)
                assertTrue(random.nextInt(-4, 4) in -4 until 4)
            }
        }
        // A lower bound above the upper one is rejected rather than swapped.
        assertThrows(IllegalArgumentException::class.java) { ThreadLocalRandomGenerator().nextLong(9L, 5L) }
    }
}
