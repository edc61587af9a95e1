package app.impl

/** An observer of a camera live data. */
fun interface Observer : androidx.lifecycle.Observer<Any?>
