/*
 * Resume state for the static SearchApi.parseWebsResponse, which also keeps a string across a
 * suspension. invokeSuspend stores the resume value, flags label and re-enters parseWebsResponse
 * with a null argument and this object, then returns the suspension marker as is or any finished
 * outcome wrapped in kotlin.Result.
 */
package app.network;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Suspension state for SearchApi.parseWebsResponse.
public final class ParseWebsResponseContinuation extends ContinuationImpl {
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
      if(outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new Result(outcome);
      }
   }
}
