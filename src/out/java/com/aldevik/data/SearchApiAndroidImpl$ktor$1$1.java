/*
 * A single shared function object. When it is applied to an f_2 receiver, it passes that
 * receiver's b field and a fixed API base address to e0_2.b, then returns v_2.a.
 */
package com.aldevik.data;

import j5.v_2;

import n4.f_2;

import t4.e0_2;

import v5.l_2;

import w5.j_2;

final class SearchApiAndroidImpl$ktor$1$1 extends j_2 implements l_2 {
   public static final SearchApiAndroidImpl$ktor$1$1 INSTANCE = new SearchApiAndroidImpl$ktor$1$1();

   public SearchApiAndroidImpl$ktor$1$1() {
      super(1);
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((f_2)receiver);
      return v_2.a;
   }

   public final void invoke(f_2 $this$defaultRequest) {
      e0_2.b($this$defaultRequest.b, "https://api.search.example/");
   }
}
