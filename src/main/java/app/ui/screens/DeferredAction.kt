/*
 * Runs one of four actions chosen by kind when invoked, and each action casts target to the type
 * it needs. Kind 1 reports the activity as fully drawn and returns null. Kind 2 builds an open
 * polymorphic descriptor through R3_2.c and wraps it together with the serializer's a in u6.b_2.
 * Every other kind except 0 passes a u6.h and its k to U_2.d.
 */
package app.ui.screens

import android.content.Intent

import androidx.activity.ComponentActivity

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor

import w6.U_2

import xyz.pellazo.exploratu.MainActivity
import xyz.pellazo.exploratu.currencies.OcrCaptureActivity

import y2.R3_2

/**
 * Generic deferred action with a [kind] discriminator.
 * Kind 0 opens [OcrCaptureActivity] when [MainActivity] is the task root, otherwise finishes it.
 */
class DeferredAction(val target: Any, val kind: Int) : () -> Any? {

    /**
     * The opt-in is needed because the PolymorphicKind used by kind 2 is marked as experimental
     * serialization API.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                // If this activity is not the task root, finishing it shows the activity beneath
                // it in the task instead of opening capture.
                if (activity.isTaskRoot) {
                    activity.startActivity(Intent(activity, OcrCaptureActivity::class.java))
                } else {
                    activity.finish()
                }
                return Unit
            }
            1 -> { (target as ComponentActivity).reportFullyDrawn(); return null }
            2 -> {
                val serializer = target as s6.e_2
                val serialName = "kotlinx.serialization.Polymorphic"
                val descriptor = R3_2.c(serialName, PolymorphicKind.OPEN, arrayOf<SerialDescriptor>(), s6.d_2(serializer, 0))
                val context = serializer.a
                return u6.b_2(descriptor, context)
            }
            else -> { val h = target as u6.h; return U_2.d(h, h.k) }
        }
    }
}
