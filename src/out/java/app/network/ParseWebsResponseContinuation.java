package app.network;

import async.Continuation;

import continuations.BaseContinuation;

import core.ResultWrapper;

import intrinsics.SuspendMarker;

// Suspension state for SearchApi.parseWebsResponse.
public final class ParseWebsResponseContinuation extends BaseContinuation {
   public Object result;
   public int label;
   /**
    * An extra string that parseWebsResponse keeps in this object across a suspension.
    */
   public String key;

   public ParseWebsResponseContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // The sign bit marks this object as resuming parseWebsResponse.
      this.label |= Integer.MIN_VALUE;
      Object outcome = SearchApi.parseWebsResponse(null, this);
      if(outcome == SuspendMarker.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new ResultWrapper(outcome);
      }
   }
}
