/*
 * Resume state for the static SearchApi.getSuggestions. invokeSuspend puts the resume value in
 * result, sets the sign bit on label and calls getSuggestions again with four null arguments and
 * this object as the continuation.
 */
package app.network;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for SearchApi.getSuggestions.
public final class GetSuggestionsContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   public GetSuggestionsContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // The sign bit marks this object as a resumption of getSuggestions.
      this.label |= Integer.MIN_VALUE;
      // Unlike its siblings, this returns the outcome without a ResultWrapper, whether it is the
      // suspension marker or a value.
      return SearchApi.getSuggestions(null, null, null, null, this);
   }
}
