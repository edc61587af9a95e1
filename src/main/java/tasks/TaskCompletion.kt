package tasks

/** The completion side of a service call's task. */
class TaskCompletion
