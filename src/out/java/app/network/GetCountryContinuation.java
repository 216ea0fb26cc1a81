package app.network;

import async.Continuation;

import continuations.BaseContinuation;

import core.ResultWrapper;

import intrinsics.SuspendMarker;

// Suspension state for SearchApi.getCountry.
public final class GetCountryContinuation extends BaseContinuation {
   public Object result;
   public int label;

   public GetCountryContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // The sign bit marks this object as resuming getCountry.
      this.label |= Integer.MIN_VALUE;
      Object outcome = SearchApi.getCountry(null, this);
      // The suspension marker passes through. Any other outcome comes back wrapped in a
      // ResultWrapper.
      if(outcome == SuspendMarker.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new ResultWrapper(outcome);
      }
   }
}
