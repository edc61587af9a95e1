package app.emoji

import android.graphics.Typeface

/** Told how the emoji font load ended. */
interface InitCallback {
    fun onLoaded(typeface: Typeface)

    fun onFailure(t: Throwable)
}
