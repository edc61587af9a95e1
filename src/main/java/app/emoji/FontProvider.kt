/*
 * Wraps a font request for a provider that resolves on the device: create checks the authority and
 * returns null otherwise. The loader fetches the font and builds the typeface on an executor that
 * must be set beforehand, then reports success or failure to the listener.
 */
package app.emoji

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import app.dispatch.FontLoadListener
import app.dispatch.FontLoader
import app.dispatch.FontLoaderState
import java.util.concurrent.Executor

/** A font provider installed on the device, with the loader that fetches the requested font from it. */
class FontProvider private constructor(val loader: FontLoader) {
    private class RequestLoader(val context: Context, val request: FontRequest) : FontLoader, FontLoaderState {
        override val lock = Any()
        override var executor: Executor? = null

        override fun load(listener: FontLoadListener) {
            // The executor is read under the lock and the task runs outside it; a null executor
            // throws before any work starts.
            synchronized(lock) { executor!! }.execute {
                try {
                    val result = FontsContractCompat.fetchFonts(context, null, request)
                    // Any status but OK, or a typeface that builds as null, is reported as a
                    // failure with the status in the message; exceptions thrown inside also go to
                    // onFailed.
                    val typeface = if (result.statusCode == FontsContractCompat.FontFamilyResult.STATUS_OK) {
                        FontsContractCompat.buildTypeface(context, null, result.fonts)
                    } else null
                    if (typeface != null) listener.onLoaded(typeface)
                    else listener.onFailed(RuntimeException("Font fetch failed, status ${result.statusCode}"))
                } catch (t: Throwable) {
                    listener.onFailed(t)
                }
            }
        }
    }

    companion object {
        /** The provider for (context, request), or null when no app provides the request's authority. */
        fun create(request: Pair<Context, FontRequest>): FontProvider? {
            val (context, font) = request
            context.packageManager.resolveContentProvider(font.providerAuthority, 0) ?: return null
            return FontProvider(RequestLoader(context, font))
        }
    }
}
