/*
 * A single shared function object that SearchApiAndroidImpl applies to a fresh client config. It
 * calls the config's a with the key h_2.b and an i_2 built from 0 and the base-address function
 * SearchApiAndroidImpl$ktor$1$1, then returns v_2.a.
 */
package com.aldevik.data;

import e8.a_2;

import h4.f_2;

import j5.v_2;

import n4.h_2;
import n4.i_2;

import v5.l_2;

import w5.j_2;

final class SearchApiAndroidImpl$ktor$1 extends j_2 implements l_2 {
   public static final SearchApiAndroidImpl$ktor$1 INSTANCE = new SearchApiAndroidImpl$ktor$1();

   public SearchApiAndroidImpl$ktor$1() {
      super(1);
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((f_2)receiver);
      return v_2.a;
   }

   public final void invoke(f_2 $this$config) {
      SearchApiAndroidImpl$ktor$1$1 defaultRequest = SearchApiAndroidImpl$ktor$1$1.INSTANCE;
      a_2 pluginField = n4.j_2.a;
      $this$config.a(h_2.b, new i_2(0, defaultRequest));
   }
}
