package app.transition

/** A running view transition; its runner knows the owner to tell when it ends. */
class TransitionTask(val runner: Runner) {
    class Runner(val owner: Any)
}
