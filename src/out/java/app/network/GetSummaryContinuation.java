/*
 * Resume state for the static SearchApi.getSummary. On resume, result receives the incoming value
 * and label gets its sign bit set, and then getSummary is called again with two null arguments and
 * this object.
 */
package app.network;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Suspension state for SearchApi.getSummary.
public final class GetSummaryContinuation extends ContinuationImpl {
   public Object result;
   /**
    * After one resume, a label of 1 becomes Integer.MIN_VALUE + 1, and its low bits stay as they
    * were.
    */
   public int label;

   public GetSummaryContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // The sign bit marks this object as resuming getSummary.
      this.label |= Integer.MIN_VALUE;
      Object outcome = SearchApi.getSummary(null, null, this);
      // The suspension marker is returned as is. Any other outcome is wrapped in a Result.
      if(outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new Result(outcome);
      }
   }
}
