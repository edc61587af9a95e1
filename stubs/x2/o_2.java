// Stand-in for kotlin's Result helpers: a(t) is the failed result as resumeWith takes it.
package x2;

public final class o_2 {
    public static Object a(Throwable t) {
        return kotlin.ResultKt.createFailure(t);
    }
}
