package app.network;

import async.Continuation;

import continuations.BaseContinuation;

import core.ResultWrapper;

import intrinsics.SuspendMarker;

// Suspension state for SearchApi.hasSummary.
public final class HasSummaryContinuation extends BaseContinuation {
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
      // ResultWrapper.
      if(outcome == SuspendMarker.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new ResultWrapper(outcome);
      }
   }
}
