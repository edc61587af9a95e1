package app.startup

import android.content.Context
import androidx.core.provider.FontRequest

/** The emoji font to load at start-up, with the context to fetch it in. */
class EmojiInitTask(context: Context, request: FontRequest) {
    val fontRequest = context.applicationContext to request
}
