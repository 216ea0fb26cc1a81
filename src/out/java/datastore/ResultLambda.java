/*
 * A two-argument suspending lambda that finishes with the unit value. l builds a fresh instance
 * through p, runs it at once by calling s with unit, and returns unit without checking for
 * suspension. s passes its incoming result to s_2.t0 before returning.
 */
package datastore;

public final class ResultLambda extends n6.h_2 implements u6.p_2 {
    public ResultLambda(int index, l6.e_2 continuation) {
        super(index,continuation);
    }

    @Override
    public final Object l(Object object, Object object2) {
        ResultLambda lambda = (ResultLambda) p((l7.g_2) object, (l6.e_2) object2);
        h6.w_2 unit = h6.w_2.a;
        lambda.s(unit);
        return unit;
    }

    @Override
    public final l6.e_2 p(Object object, l6.e_2 continuation) {
        // The object argument is not used. Each call yields a new instance bound to the given
        // continuation.
        ResultLambda resultLambda = new ResultLambda(2, continuation);
        return resultLambda;
    }

    @Override
    public final Object s(Object object) {
        m6.a_2 suspended = m6.a_2.COROUTINE_SUSPENDED;
        io.ktor.utils.io.s_2.t0(object);
        return h6.w_2.a;
    }
}
