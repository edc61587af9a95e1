/*
 * Tests SerialExecutor, which hands one task at a time to the executor it wraps. Running each
 * handed task lets the next one be handed on, so the drain loop ends with both tasks run in order.
 * This holds both for a plain executor and for one wrapped in BackgroundExecutor. The second half
 * checks what a rejected hand-off does to the operation handles and the result.
 */
package app.concurrent

import background.BackgroundExecutor
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tasks.OperationResult
import work.OperationHandle
import java.util.ArrayDeque
import java.util.concurrent.*

@RunWith(RobolectricTestRunner::class)
class SerialExecutorTest {
    @Test
    fun serialExecutor() {
        val handed = ArrayDeque<Runnable>()
        val inner = Executor { handed.add(it) }
        for (serial in listOf(SerialExecutor(inner), SerialExecutor(BackgroundExecutor(inner)))) {
            val ran = mutableListOf<Int>()
            serial.execute { ran += 1 }
            serial.execute { ran += 2 }
            // The second task is held back until the first has run.
            assertEquals(1, handed.size)
            while (handed.isNotEmpty()) handed.poll().run()
            assertEquals(listOf(1, 2), ran)
        }

        val reject = Executor { throw RejectedExecutionException() }
        val handle = OperationHandle()
        val cancel = OperationHandle()
        val result = OperationResult()
        SerialExecutor(inner, handle, cancel, result).execute {}
        assertEquals(1, handed.size)
        assertThrows(RejectedExecutionException::class.java) { SerialExecutor(reject, handle, cancel, result).execute {} }
        // While the handle is not cancelled, a rejection completes the result exceptionally and
        // leaves the cancel operation alone.
        assertTrue(result.isCompletedExceptionally && !cancel.operation.isCanceled())
        handle.onCanceled()
        val result2 = OperationResult()
        assertThrows(RejectedExecutionException::class.java) { SerialExecutor(reject, handle, cancel, result2).execute {} }
        // After handle.onCanceled, a rejection cancels the other operation instead and leaves the
        // new result incomplete.
        assertTrue(cancel.operation.isCanceled() && !result2.isDone)
    }
}
