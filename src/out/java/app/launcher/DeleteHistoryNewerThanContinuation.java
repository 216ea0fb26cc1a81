/*
 * Holds the suspended state of HistoryRepository.deleteHistoryNewerThan. When the awaited call
 * finishes, invokeSuspend saves the result, flags the state and re-enters the repository method
 * with this object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for HistoryRepository.deleteHistoryNewerThan. Besides the state label it keeps a
 * repository reference and a long offset across a suspension.
 */
public final class DeleteHistoryNewerThanContinuation extends ContinuationImpl {
    public final HistoryRepository owner;
    public HistoryRepository source;
    public long offset;
    /**
     * The state label. Resuming or-s in the sign bit, so label 1 becomes 1 | -2147483648 =
     * -2147483647.
     */
    public int state;
    /**
     * The result the suspended call resumed with, kept for the repository method to read on
     * re-entry.
     */
    public Object value;

    /**
     * The caller's continuation, passed to super, is the one resumed when the repository method
     * finally completes.
     */
    public DeleteHistoryNewerThanContinuation(HistoryRepository historyRepository, Continuation continuation) {
        super(continuation);
        this.owner = historyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keep the resume value. The 0L argument is passed alongside this continuation on
        // re-entry.
        this.value = obj;
        // Sign bit marks a resumed call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.deleteHistoryNewerThan(0L, this);
    }
}
