/*
 * Receives either the value of a finished future or the throwable it failed with.
 */
package app.async;

public interface FutureCallback{
	void onSuccess(Object result);
	void onFailure(Throwable t);
}
