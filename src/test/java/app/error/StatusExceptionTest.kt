/*
 * Checks StatusException's two constructors. The message must be neither empty nor null, and a
 * code passed with it is kept as statusCode. A cause given in place of a code yields status 13 and
 * stays attached as the cause.
 */
package app.error

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatusExceptionTest {
    @Test
    fun emptyMessagesAreRefusedAndACauseCarriesStatus13() {
        for (message in listOf("", null)) {
            // Empty and null fail the same check and produce the same message.
            val e = assertThrows(IllegalArgumentException::class.java) { StatusException(message, 3) }
            assertEquals("Provided message must not be empty.", e.message)
        }
        assertEquals(3, StatusException("busy", 3).statusCode)
        val cause = RuntimeException()
        val wrapped = StatusException("failed", cause)
        assertEquals(13, wrapped.statusCode)
        assertSame(cause, wrapped.cause)
    }
}
