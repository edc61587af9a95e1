package app.transition

/** Told when a transition it owns has ended. */
fun interface TransitionOwner {
    fun onTransitionEnd(task: TransitionTask)
}
