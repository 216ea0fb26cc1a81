/*
 * Holds the suspended state of HistoryRepository.deleteHistoryOlderThan. On resume, invokeSuspend
 * stores the outcome, sets the resume flag and calls the repository method again with this object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for HistoryRepository.deleteHistoryOlderThan. It keeps a repository reference and a
 * long offset across a suspension.
 */
public final class DeleteHistoryOlderThanContinuation extends ContinuationImpl {
    public final HistoryRepository owner;
    public HistoryRepository source;
    /**
     * The state label. The sign bit is or-ed in on resume, so label 0 becomes -2147483648.
     */
    public int state;
    public long offset;
    /**
     * The outcome of the awaited call, which the repository method reads when it is re-entered.
     */
    public Object value;

    /**
     * super keeps the caller's continuation, which is resumed once the repository method has its
     * final result.
     */
    public DeleteHistoryOlderThanContinuation(HistoryRepository historyRepository, Continuation continuation) {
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
        return this.owner.deleteHistoryOlderThan(0L, this);
    }
}
