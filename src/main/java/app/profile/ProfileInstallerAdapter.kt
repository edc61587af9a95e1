/*
 * Bundles several callback roles in one class whose type code selects what get() returns. get()
 * reads one static value per type after loading and casting a measurement holder. b() maps an
 * integer to a ProtoKind. onResultReceived turns profile-installer result codes into log lines.
 * The other overrides return fixed values, log a fixed line or do nothing. The companion builds
 * ByteSequence values from hex or UTF-8 text and builds a one-segment Path.
 */
package app.profile

import android.animation.ValueAnimator
import android.graphics.Path
import android.util.Log
import app.proto.ProtoKind
import bytes.ByteSequence
import com.google.android.gms.internal.measurement.A3_2
import com.google.android.gms.internal.measurement.C3_2
import com.google.android.gms.internal.measurement.S3_2
import com.google.android.gms.internal.measurement.T3_2
import com.google.android.gms.internal.measurement.U3_2
import com.google.android.gms.internal.measurement.V3_2
import com.google.android.gms.internal.measurement.W2_2
import com.google.android.gms.internal.measurement.Y2_2
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.b4
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.measurement.v3_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.protobuf.D_2
import feature.FeatureToggle
import flags.FlagSource
import hex.HexDigits
import installer.InstallerCallback
import service.ServiceHandle
import state.ViewState
import tasks.Operation
import tasks.TaskContinuation
import java.io.Serializable

class ProfileInstallerAdapter : D_2, FlagSource, TaskContinuation, InstallerCallback, ServiceHandle, FeatureToggle {
    /**
     * Chooses the get() branch; types 0, 1 and anything above 15 fall through to the default.
     */
    @JvmField val type: Int

    constructor(type: Int) {
        this.type = type
    }

    constructor(values: IntArray, animator: ValueAnimator) {
        // The values and animator are not stored; type 23 has no branch of its own, so get() takes
        // the default.
        this.type = 23
    }

    constructor(state: ViewState) {
        // The state is ignored, and type 29 also reaches the default branch of get().
        this.type = 29
    }

    // Returns the measurement flag value selected by type.
    override fun get(): Any? {
        // Types 3, 6, 7 and the default narrow a Long to Int; 4, 5 and 8 return the Long; 9 and 13
        // return a nullable String; the rest return Boolean.
        when (type) {
            2 -> {
                // Each branch loads the holder's value and casts it to its expected type before
                // reading the static flag, so a holder of another type throws ClassCastException.
                l4_2.Y.get() as n4_2
                return n4_2.a.a() as Boolean
            }
            3 -> {
                W2_2.Y.get() as Y2_2
                return (Y2_2.N.a() as Long).toInt()
            }
            4 -> {
                W2_2.Y.get() as Y2_2
                return Y2_2.v.a() as Long
            }
            5 -> {
                W2_2.Y.get() as Y2_2
                return Y2_2.z.a() as Long
            }
            6 -> {
                W2_2.Y.get() as Y2_2
                return (Y2_2.o.a() as Long).toInt()
            }
            7 -> {
                T3_2.Y.get() as V3_2
                return (V3_2.c.a() as Long).toInt()
            }
            8 -> {
                W2_2.Y.get() as Y2_2
                return Y2_2.F.a() as Long
            }
            9 -> {
                W2_2.Y.get() as Y2_2
                return Y2_2.B.a() as String?
            }
            10 -> {
                v3_2.Y.get() as x3_2
                return x3_2.b.a() as Boolean
            }
            11 -> {
                S3_2.Y.get() as U3_2
                return U3_2.a.a() as Boolean
            }
            12 -> {
                A3_2.Y.get() as C3_2
                return C3_2.a.a() as Boolean
            }
            13 -> {
                W2_2.Y.get() as Y2_2
                return Y2_2.y.a() as String?
            }
            14 -> {
                Z3_2.Y.get() as b4
                return b4.e.a() as Boolean
            }
            15 -> {
                f4_2.Y.get() as h4_2
                return h4_2.a.a() as Boolean
            }
            else -> {
                W2_2.Y.get() as Y2_2
                // toInt keeps the low 32 bits, so 4294967297L becomes 1.
                return (Y2_2.J.a() as Long).toInt()
            }
        }
    }

    override fun b(o: Any?): Any? {
        // The argument must be a boxed Int or the cast throws; numbers with no matching kind
        // become UNRECOGNIZED instead of null.
        val kind = ProtoKind.forNumber(o as Int)
        return kind ?: ProtoKind.UNRECOGNIZED
    }

    override fun onResultReceived(code: Int, data: Serializable?) {
        // Code 9 and any code outside 1..11 map to an empty message.
        val s = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 are logged as errors with data attached as the throwable, so data
        // must then be a Throwable or null.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", s)
        } else {
            Log.e("ProfileInstaller", s, data as Throwable?)
        }
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun then(task: Operation): Any? {
        return null
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun shutdown() {}

    companion object {
        @JvmStatic
        fun decodeHex(s: String): ByteSequence {
            // An odd length fails with IllegalArgumentException, so "abc" is rejected before any
            // byte is built.
            require(s.length % 2 == 0) { "Unexpected hex string: $s" }
            // Two characters make one byte, so "0aff" gives 2 bytes.
            val size = s.length / 2
            val bytes = ByteArray(size)
            for (i in 0 until size) {
                val index = i * 2
                // The first digit becomes the high nibble; digits decoding to 10 and 5 give (10
                // shl 4) + 5 = 165, which toByte stores as -91.
                bytes[i] = ((HexDigits.decode(s[index]) shl 4) + HexDigits.decode(s[index + 1])).toByte()
            }
            return ByteSequence(bytes)
        }

        @JvmStatic
        fun encodeUtf8(s: String): ByteSequence {
            val bytes = s.toByteArray(Charsets.UTF_8)
            val result = ByteSequence(bytes)
            // The source string is kept alongside its bytes on the result.
            result.utf8 = s
            return result
        }

        @JvmStatic
        fun linePath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            // The path holds one straight segment from (x1, y1) to (x2, y2).
            val path = Path()
            path.moveTo(x1, y1)
            path.lineTo(x2, y2)
            return path
        }
    }
}
