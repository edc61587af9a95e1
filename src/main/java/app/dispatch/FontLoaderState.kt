package app.dispatch

import java.util.concurrent.Executor

/** A font loader's state: the executor it loads on, set under [lock]. */
interface FontLoaderState {
    val lock: Any
    var executor: Executor?
}
