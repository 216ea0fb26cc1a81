/*
 * Configures JSON content negotiation for the Ktor client in two nested steps that share one
 * serializers module. Variant 0 receives the ContentNegotiation config. It builds a Json format
 * from the defaults, using a variant 1 instance as the builder block, and registers that format
 * for application/json. The builder block makes decoding ignore unknown keys and accept lenient
 * input, and installs the module.
 */
package app.network;

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation;
import io.ktor.http.ContentType;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;

// Variant 0 installs the JSON converter, any other variant configures the JSON format.
public final class ModulesInstaller implements Function1 {
   public final int variant;
   public final SerializersModule modules;

   public ModulesInstaller(SerializersModule modules, int variant) {
      this.variant = variant;
      this.modules = modules;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(this.variant) {
      case 0:
         ContentNegotiation.Config config = (ContentNegotiation.Config)argument;
         SerializersModule installModules = this.modules;
         Json json = JsonKt.Json(Json.Default, new ModulesInstaller(installModules, 1));
         ContentType contentType = ContentType.Application.INSTANCE.getJson();
         JsonSupportKt.json(config, json, contentType);
         break;
      default:
         JsonBuilder jsonConfig = (JsonBuilder)argument;
         SerializersModule jsonModules = this.modules;
         // Unknown keys in a response are skipped rather than failing the decode, and lenient mode
         // also accepts unquoted keys and strings.
         jsonConfig.setIgnoreUnknownKeys(true);
         jsonConfig.setLenient(true);
         jsonConfig.setSerializersModule(jsonModules);
      }

      return Unit.INSTANCE;
   }
}
