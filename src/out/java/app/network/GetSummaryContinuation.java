package app.network;

import async.Continuation;

import continuations.BaseContinuation;

import core.ResultWrapper;

import intrinsics.SuspendMarker;

// Suspension state for SearchApi.getSummary.
public final class GetSummaryContinuation extends BaseContinuation {
   public Object result;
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
      // The suspension marker is returned as is. Any other outcome is wrapped in a ResultWrapper.
      if(outcome == SuspendMarker.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new ResultWrapper(outcome);
      }
   }
}
