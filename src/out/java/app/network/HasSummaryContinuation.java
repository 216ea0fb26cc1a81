/*
 * Resume state for the static SearchApi.hasSummary. It shares its simple name with the
 * app.launcher class but holds no repository, so it keeps only result and label. invokeSuspend
 * stores the resume value, flags label and re-enters hasSummary with two null arguments and this
 * object.
 */
package app.network;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Suspension state for SearchApi.hasSummary.
public final class HasSummaryContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   public HasSummaryContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Setting the sign bit lets hasSummary see this object as a resumption of an earlier
      // call.
      this.label |= Integer.MIN_VALUE;
      Object outcome = SearchApi.hasSummary(null, null, this);
      // The suspension marker passes through unchanged. Any other outcome is wrapped in a
      // Result.
      if(outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new Result(outcome);
      }
   }
}
