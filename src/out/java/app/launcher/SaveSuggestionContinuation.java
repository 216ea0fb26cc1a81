/*
 * Resume state for HistoryRepository.saveSuggestion. source and item hold a repository reference
 * and the SuggestionItem across a suspension, and invokeSuspend stores the resume value, flags
 * state and calls saveSuggestion on owner with a null item and this object. Unlike the search
 * continuations, whatever saveSuggestion returns, including the suspension marker, goes back
 * unwrapped.
 */
package app.launcher;

import com.aldevik.shared.models.SuggestionItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for HistoryRepository.saveSuggestion. It keeps a repository reference and a
 * SuggestionItem across a suspension.
 */
public final class SaveSuggestionContinuation extends ContinuationImpl {
    public HistoryRepository source;
    public final HistoryRepository owner;
    public int state;
    public SuggestionItem item;
    public Object value;

    public SaveSuggestionContinuation(HistoryRepository historyRepository, Continuation continuation) {
        super(continuation);
        this.owner = historyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keep the resume value before saveSuggestion runs again with this continuation.
        this.value = obj;
        // Sign bit marks a resumed call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.saveSuggestion(null, this);
    }
}
