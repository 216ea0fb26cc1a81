/*
 * Builds, once per instance, the client that getKtor returns. The constructor assembles a
 * serializers module and a base config, and creates an engine from that config's engine block. It
 * then derives a second client from the first one's engine and copied config, adding
 * SearchApiAndroidImpl$ktor$1, and keeps only that second client.
 */
package com.aldevik.data;

import h4.a_2;
import h4.d_2;
import h4.f_2;

import i6.x_2;
import i6.z0_2;

import j5.i_2;

import l4.g_2;

import q0.s_2;

import u3.j_2;
import u3.k_2;

import v5.l_2;

import w5.u_2;

import y6.b_2;
import y6.e_2;

public final class SearchApiAndroidImpl extends k_2 {
   private final d_2 ktor;

   public SearchApiAndroidImpl() {
      e_2 serializersBuilder = new e_2();
      // Registers the serializer b_2(j_2.f) for the class i_2, so the module built on the next
      // line carries that mapping into the config.
      e_2.a(serializersBuilder, u_2.a(i_2.class), new b_2(j_2.f));
      y6.d_2 serializersModule = new y6.d_2(serializersBuilder.a, serializersBuilder.b, serializersBuilder.c, serializersBuilder.d, serializersBuilder.e);
      u3.i_2 configBlock = new u3.i_2(serializersModule, 2);
      f_2 baseConfig = new f_2();
      configBlock.invoke(baseConfig);
      a_2 engineBlock = baseConfig.d;
      g_2 engineConfig = new g_2();
      engineBlock.invoke(engineConfig);
      l4.c_2 engine = new l4.c_2(engineConfig);
      d_2 ktor = new d_2(engine, baseConfig, true);
      // completion handler of the client's job, bound to the engine
      n5.h_2 job = ktor.i.x(x_2.f);
      ((z0_2) job).q(new s_2(8, engine));
      // rebuild the client on the same engine with the extra configuration applied
      l_2 block = SearchApiAndroidImpl$ktor$1.INSTANCE;
      f_2 clientConfig = new f_2();
      clientConfig.b(ktor.f);
      block.invoke(clientConfig);
      // Only this second client is stored; it reuses the first client's engine and its g flag (the
      // first was built with true) together with the config that now holds the extra block.
      this.ktor = new d_2(ktor.e, clientConfig, ktor.g);
   }

   @Override
   public d_2 getKtor() {
      return this.ktor;
   }
}
