// Stand-in for the RuntimeExecutionException a failed Task's result throws.
package G2

class g(cause: Throwable) : RuntimeException(cause)
