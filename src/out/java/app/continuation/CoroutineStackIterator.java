/*
 * A continuation that stands in for a SuspensionStack. It exposes the stack's continuations as a
 * chain of caller frames and hands resumption back to the stack. Frame walking keeps a cursor in
 * index, where Integer.MIN_VALUE means not started.
 */
package app.continuation;

import core.ResultFailure;
import core.ResultUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import frames.StackFrame;

import io.ktor.utils.io.CoreUtils;
import io.ktor.utils.io.FailureUtils;

public final class CoroutineStackIterator
implements Continuation,
StackFrame {
    public final SuspensionStack state;
    public int index;

    public CoroutineStackIterator(SuspensionStack state) {
        this.state = state;
        this.index = Integer.MIN_VALUE;
    }

    @Override
    public final StackFrame getCallerFrame() {
        // Falls back to the placeholder frame when a slot is empty or cannot be read.
        Continuation frame = FallbackFrame.INSTANCE;
        SuspensionStack state = this.state;
        // Example with topIndex 2: successive calls return slots 2, 1 and 0, then null. At that
        // point the cursor resets, so the next call starts again from the top.
        if (this.index == Integer.MIN_VALUE) {
            this.index = state.topIndex;
        }
        int current = this.index;
        if (current < 0) {
            this.index = Integer.MIN_VALUE;
            frame = null;
        } else {
            try {
                Continuation continuation = state.continuations[current];
                // An empty slot or a failed read leaves the cursor unchanged. The result is then
                // FallbackFrame.INSTANCE if it is a StackFrame, and null otherwise.
                if (continuation != null) {
                    current--;
                    this.index = current;
                    frame = continuation;
                }
            }
            catch (Throwable ignored) {}
        }
        return frame instanceof StackFrame ? (StackFrame) frame : null;
    }

    @Override
    public final CoroutineContext getContext() {
        SuspensionStack state = this.state;
        // Reads the context from the top continuation. A null slot or a null context throws "Not
        // started".
        Continuation current = state.continuations[state.topIndex];
        if (current != null) {
            CoroutineContext context = current.getContext();
            if (context != null) {
                return context;
            }
        }
        throw new IllegalStateException("Not started".toString());
    }

    @Override
    public final void resumeWith(Object result) {
        SuspensionStack state = this.state;
        // A failure is unwrapped and the root is resumed with a new failure carrying the same
        // error. Any success value is dropped and the stack's loop runs again with false.
        if (result instanceof ResultFailure) {
            Throwable error = ResultUtils.exceptionOrNull(result);
            CoreUtils.checkNotNull(error);
            state.resumeRoot(FailureUtils.createFailure(error));
            return;
        }
        state.runLoop(false);
    }
}
