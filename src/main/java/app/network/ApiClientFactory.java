/*
 * Builds a Ktor HTTP client on the OkHttp engine for a fixed base URL. Each createClient call
 * makes a fresh serializers module with a contextual entry for Kotlin's Result type. It then hands
 * this factory and that module to DbActionWrapper, which becomes the client's configuration block.
 */
package app.network;

import app.inject.InitLambda;

import history.DbActionWrapper;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.okhttp.OkHttp;

import kotlin.Result;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuilder;

public final class ApiClientFactory implements ApiClientSource {
   public final String baseUrl;

   public ApiClientFactory(String baseUrl) {
      this.baseUrl = baseUrl;
   }

   public final HttpClient createClient() {
      SerializersModuleBuilder builder = new SerializersModuleBuilder();
      KClass resultClass = Reflection.getOrCreateKotlinClass(Result.class);
      InitLambda init = new InitLambda(1);
      // The serializer for Result comes from InitLambda variant 1 and is looked up from this
      // module at runtime.
      builder.contextual(resultClass, init);
      SerializersModule serialModule = builder.build();
      DbActionWrapper configure = new DbActionWrapper(this, 2, serialModule);
      // The OkHttp engine is closed with the client's job.
      return HttpClientKt.HttpClient(OkHttp.INSTANCE, configure);
   }
}
