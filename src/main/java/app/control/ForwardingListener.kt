package app.control

import app.tasks.Task
import app.tasks.TaskCompleter
import java.util.function.Consumer

/** Kind 2: forwards a finished task's result or failure to the completer. */
class ForwardingListener(private val completer: TaskCompleter, kind: Int) : Consumer<Task> {
    override fun accept(task: Task) {
        task.handle { result, e -> if (e == null) completer.complete(result) else completer.fail(e) }
    }
}
