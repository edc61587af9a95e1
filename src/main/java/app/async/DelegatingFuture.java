/*
 * Wraps another r3.b_2 future and passes listener registration, cancellation, the state checks and
 * both get overloads straight to it. The wrap factory reuses an existing instance instead of
 * nesting wrappers. The no-argument constructor builds its own delegate instead. The listener
 * field is not read in this class.
 */
package app.async;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import x2.S2;

public class DelegatingFuture implements r3.b_2{
	
	public final r3.b_2 delegate;
    public Q.i_2 listener;

    public DelegatingFuture(r3.b_2 delegate) {
		super();
        this.delegate = Objects.requireNonNull(delegate);
		
	}
	/**
	 * Returns the argument itself when it already is a DelegatingFuture, so wrapping twice never
	 * adds a second layer.
	 */
	public static DelegatingFuture wrap(r3.b_2 delegate) {
		return (delegate instanceof DelegatingFuture) ? (DelegatingFuture) delegate : new DelegatingFuture(delegate);
	}

	/**
	 * The delegate comes from S2.a applied to an r4.c_2 that holds this instance. A subclass's own
	 * field initializers have not run yet at this point.
	 */
	public DelegatingFuture() {
		delegate = S2.a(new r4.c_2(this,  3));
	}


	@Override
	public final void a(Runnable runnable, Executor executor) {
		this.delegate.a(runnable, executor);
	}
	@Override
	public boolean cancel(boolean mayInterruptIfRunning) {
		return this.delegate.cancel(mayInterruptIfRunning);
	}

	@Override
	public final boolean isCancelled() {
		return delegate.isCancelled();
	}

	@Override
	public final boolean isDone() {
		return delegate.isDone();
	}
	@Override
	public Object get() throws InterruptedException, ExecutionException {
		return this.delegate.get();
	}
	@Override
	public Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
		return this.delegate.get(timeout, timeUnit);
	}
}
