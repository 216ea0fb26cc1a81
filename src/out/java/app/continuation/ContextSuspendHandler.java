/*
 * Abstract coroutine scope that stores a context object supplied at construction. Subclasses
 * provide the suspendable steps: awaiting a result, executing and transforming a subject, and the
 * initial value.
 */
package app.continuation;

import kotlin.coroutines.Continuation;

import io.ktor.utils.io.CoreUtils;

import kotlinx.coroutines.CoroutineScope;

public abstract class ContextSuspendHandler
implements CoroutineScope {
    public final Object context;

    public ContextSuspendHandler(Object context) {
        CoreUtils.checkNotNullParameter("context", context);
        this.context = context;
    }

    public abstract Object awaitResult(Continuation continuation);

    public abstract Object execute(Object subject, Continuation continuation);

    public abstract Object initialValue();

    public abstract Object transform(Object subject, Continuation continuation);
}
