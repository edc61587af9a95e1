/*
 * Exercises three lite protobuf messages and two holders of map-entry defaults. The first test
 * sets fields through static setters on a builder's instance and reads the private backing fields
 * by reflection. The second test calls each message's s with the numbers 1 to 8 and checks what
 * kind of object each call returns.
 */
package app.proto

import com.google.protobuf.ByteString
import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.WireFormat.FieldType
import com.google.protobuf.g0_2
import com.google.protobuf.h0
import com.google.protobuf.x_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProtoMessagesTest {
    /**
     * Reads a private field by reflection, so the test can check stored values that have no public
     * getter.
     */
    private fun field(m: Any, name: String) =
        m.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(m)

    @Test
    fun buildersSetFieldsAndListsCopyBeforeAdding() {
        val builder = ErrorInfo.newBuilder()
        val info = builder.instance as ErrorInfo
        // The message returned by s(6) is a different object from the builder's instance.
        assertNotSame(info.s(6), info)
        ErrorInfo.setErrorType(info, ErrorType.NETWORK)
        ErrorInfo.setMessage(info, "timeout")
        // The enum is stored as its number, 1 for NETWORK.
        assertEquals(1, field(info, "errorType_"))
        assertEquals("timeout", field(info, "message_"))
        // A null message is refused rather than stored.
        assertThrows(NullPointerException::class.java) { ErrorInfo.setMessage(info, null) }

        val list = OptionList.newBuilder().instance as OptionList
        val options = listOf(Option(), Option())
        OptionList.addAllOptions(list, options)
        assertEquals(options, list.getOptionsList())
        assertEquals(0, g0_2.b0.size)

        val content = VersionedContent.getDefaultInstance()
        assertEquals(0, content.version)
        // A default instance has version 0 and the shared empty ByteString as its content.
        assertSame(ByteString.EMPTY, content.content)
    }

    @Test
    fun dynamicMethodsAnswerPerMethod() {
        val cases = listOf(
            Triple(ErrorInfo(), ErrorInfoBuilder::class.java, listOf("errorType_", "message_")),
            Triple(OptionList(), OptionListBuilder::class.java, listOf("options_", Option::class.java)),
            Triple(VersionedContent(), VersionedContentBuilder::class.java, listOf("version_", "content_")),
        )
        for ((m, builderClass, fields) in cases) {
            // s(6) returns an object of the message's own class, which serves below as the default
            // instance.
            val default = m.s(6) as GeneratedMessageLite
            assertSame(m.javaClass, default.javaClass)
            // Argument 1 returns the byte 1, and argument 2 returns null.
            assertEquals(1.toByte(), m.s(1))
            assertNull(m.s(2))
            val info = m.s(3) as h0
            assertSame(default, info.defaultInstance)
            // Argument 3 returns an object that points back at that default instance and lists the
            // backing field names in order. For OptionList, the element class of the repeated
            // field follows its name.
            assertEquals(fields, info.objects.toList())
            // Argument 4 yields a new instance distinct from both the receiver and the default.
            val fresh = m.s(4)
            assertTrue(fresh.javaClass == m.javaClass && fresh !== m && fresh !== default)
            assertSame(builderClass, m.s(5).javaClass)
            val parser = m.s(7)
            assertTrue(parser is x_2)
            // Argument 7 returns the same object whether asked of a fresh instance or of the
            // default, and argument 8 throws UnsupportedOperationException.
            assertSame(parser, default.s(7))
            assertThrows(UnsupportedOperationException::class.java) { m.s(8) }
        }
        with(StringMapDefaults.entryDefaults) {
            // Both map kinds use string keys. One holds string values defaulting to the empty
            // string; the other holds uint32 values defaulting to 0.
            assertEquals(listOf(FieldType.STRING, FieldType.STRING, ""), listOf(keyType, valueType, defaultValue))
        }
        with(Uint32MapDefaults.entryDefaults) {
            assertEquals(listOf(FieldType.STRING, FieldType.UINT32, 0), listOf(keyType, valueType, defaultValue))
        }
    }
}
