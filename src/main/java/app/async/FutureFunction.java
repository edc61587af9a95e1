/*
 * Maps an input value to a new future. TransformingFuture calls it once its input has completed.
 */
package app.async;

public interface FutureFunction{
	r3.b_2 apply(Object obj);
}
