package background

import java.util.concurrent.Executor

/** The executor background work runs on. */
class BackgroundExecutor(executor: Executor) : Executor by executor
