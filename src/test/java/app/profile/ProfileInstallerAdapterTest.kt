/*
 * Checks ProfileInstallerAdapter in four roles: a flag reader, a mapper from numbers to ProtoKind,
 * a logger for profile installer results, and a holder of byte and path helpers. Flags live in the
 * static Flag.values map. Each test fills that map and clearFlags empties it afterwards, so values
 * do not leak between tests. The adapter's constructor argument selects which flag get reads and
 * how it converts the value.
 */
package app.profile

import android.animation.ValueAnimator
import android.graphics.RectF
import android.util.Log
import app.proto.ProtoKind
import com.google.android.gms.internal.measurement.Flag
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import state.ViewState
import tasks.Operation

@RunWith(RobolectricTestRunner::class)
class ProfileInstallerAdapterTest {
    @After fun clearFlags() = Flag.values.clear()

    @Test
    fun getReadsEachTypesFlag() {
        // 2^32, so big + i differs from i only above the low 32 bits. An int-typed read returns i,
        // while a long-typed read returns the whole value.
        val big = 1L shl 32
        listOf("N", "v", "z", "o", "F", "J").forEachIndexed { i, k -> Flag.values["Y2_2.$k"] = big + i }
        Flag.values["V3_2.c"] = big + 9
        Flag.values["Y2_2.B"] = "b"
        Flag.values["Y2_2.y"] = "y"
        for (k in listOf("n4_2.a", "x3_2.b", "U3_2.a", "C3_2.a", "b4.e", "h4_2.a")) Flag.values[k] = true
        // Types 3, 6 and 7 read their long flags as ints, so 2^32 + 3 becomes 3. Types 4, 5 and 8
        // return the long intact, and type 1 returns the constant 5.
        val expected = mapOf(
            2 to true, 3 to 0, 4 to big + 1, 5 to big + 2, 6 to 3, 7 to 9, 8 to big + 4, 9 to "b",
            10 to true, 11 to true, 12 to true, 13 to "y", 14 to true, 15 to true, 1 to 5,
        )
        for ((type, value) in expected) assertEquals("type $type", value, ProfileInstallerAdapter(type).get())
        assertEquals(5, ProfileInstallerAdapter(IntArray(0), ValueAnimator()).get())
        assertEquals(5, ProfileInstallerAdapter(object : ViewState {}).get())
        Flag.values.clear()
        // With the map empty, the boolean read for type 2 falls back to false.
        assertEquals(false, ProfileInstallerAdapter(2).get())
    }

    @Test
    fun numbersMapToProtoKinds() {
        val adapter = ProfileInstallerAdapter(0)
        assertSame(ProtoKind.KIND_UNSPECIFIED, adapter.b(0))
        // A number with no matching kind maps to UNRECOGNIZED, and a non-Integer argument fails
        // the cast.
        assertSame(ProtoKind.UNRECOGNIZED, adapter.b(42))
        assertThrows(ClassCastException::class.java) { adapter.b("0") }
    }

    @Test
    fun resultsAreLoggedByName() {
        val adapter = ProfileInstallerAdapter(0)
        val cause = RuntimeException()
        // Codes 1 to 12 are each logged by name under the ProfileInstaller tag; codes 9 and 12
        // have no name and log an empty message.
        for (code in 1..12) adapter.onResultReceived(code, if (code == 7) cause else null)
        adapter.onProfileCompressed()
        val logs = ShadowLog.getLogsForTag("ProfileInstaller")
        assertEquals(
            listOf("RESULT_INSTALL_SUCCESS", "RESULT_ALREADY_INSTALLED", "RESULT_UNSUPPORTED_ART_VERSION",
                "RESULT_NOT_WRITABLE", "RESULT_DESIRED_FORMAT_UNSUPPORTED", "RESULT_BASELINE_PROFILE_NOT_FOUND",
                "RESULT_IO_EXCEPTION", "RESULT_PARSE_EXCEPTION", "", "RESULT_INSTALL_SKIP_FILE_SUCCESS",
                "RESULT_DELETE_SKIP_FILE_SUCCESS", "", "DIAGNOSTIC_PROFILE_IS_COMPRESSED"),
            logs.map { it.msg })
        // Codes 6, 7 and 8 are logged at error level, and the throwable passed with code 7 reaches
        // its log entry.
        assertEquals(listOf(5, 6, 7), logs.indices.filter { logs[it].type == Log.ERROR })
        assertSame(cause, logs[6].throwable)
        // The data argument must be a Throwable or null; any other object fails the cast.
        assertThrows(ClassCastException::class.java) { adapter.onResultReceived(8, "not a throwable") }
        assertTrue(adapter.isEnabled())
        assertNull(adapter.then(object : Operation {}))
    }

    @Test
    fun bytesHexAndPaths() {
        // Pairs of hex digits in either case become signed bytes. af is 175, which as a byte is
        // -81; 0A is 10, and Ff is -1.
        assertArrayEquals(byteArrayOf(-81, 10, -1), ProfileInstallerAdapter.decodeHex("af0AFf").bytes)
        // An odd number of digits or a non-hex digit is rejected.
        assertThrows(IllegalArgumentException::class.java) { ProfileInstallerAdapter.decodeHex("abc") }
        assertThrows(IllegalArgumentException::class.java) { ProfileInstallerAdapter.decodeHex("0g") }
        val utf8 = ProfileInstallerAdapter.encodeUtf8("€1")
        // The euro sign takes three UTF-8 bytes and the digit takes one, and the utf8 property
        // decodes them back.
        assertArrayEquals(byteArrayOf(-30, -126, -84, 49), utf8.bytes)
        assertEquals("€1", utf8.utf8)
        val bounds = RectF()
        // The path is a single line from (1,2) to (3,5), so its exact bounds span those two
        // points.
        ProfileInstallerAdapter.linePath(1f, 2f, 3f, 5f).computeBounds(bounds, true)
        assertEquals(RectF(1f, 2f, 3f, 5f), bounds)
    }
}
