package app.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class ContinuationState extends ContinuationImpl {
    public List L$0;
    public List L$1;
    public int label;
    public final SuggestionsViewModel owner;
    public Object result;

    public ContinuationState(SuggestionsViewModel owner,
                      Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps the result before re-entering buildSuggestions with
        // this object as its continuation.
        this.label |= 0x8000_0000;
        return this.owner.buildSuggestions(
            null, 
            null, 
            null, 
            this
        );
    }
}
