/*
 * Resume state for the static SearchApi.searchWeb, the call here with the longest parameter list.
 * On resume, the value goes into result and the sign bit into label, and searchWeb is called again
 * with nulls, a zero and this object as its last argument.
 */
package app.network;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Suspension state for SearchApi.searchWeb.
public final class SearchWebContinuation extends ContinuationImpl {
   public Object result;
   /**
    * The sign bit is never cleared here, so a label of 3 reads as Integer.MIN_VALUE + 3 once
    * resumed.
    */
   public int label;

   public SearchWebContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // The sign bit marks this continuation as resuming searchWeb rather than starting a new
      // call.
      this.label |= Integer.MIN_VALUE;
      Object outcome = SearchApi.searchWeb(null, null, null, null, null, 0, null, null, this);
      // The suspension marker passes through. Every other outcome is returned inside a
      // Result.
      if(outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new Result(outcome);
      }
   }
}
