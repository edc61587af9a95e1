package tasks

/** A task whose outcome a [TaskContinuation] receives. */
interface Operation
