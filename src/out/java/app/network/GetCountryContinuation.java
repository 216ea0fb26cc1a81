/*
 * Resume state for the static SearchApi.getCountry. It has no owner field, only result, which
 * receives the resume value, and label, the saved step. invokeSuspend re-enters getCountry with a
 * null argument and this object as the continuation.
 */
package app.network;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Suspension state for SearchApi.getCountry.
public final class GetCountryContinuation extends ContinuationImpl {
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
      // Result.
      if(outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new Result(outcome);
      }
   }
}
