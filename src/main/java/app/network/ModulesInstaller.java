package app.network;

import binding.TextBindingAdapters;

import conversion.ConversionDefaults;

import converter.JsonConverter;

import core.UnitValue;

import fn.UnaryFunction;

import http.MediaType;
import http.MediaTypeMatcher;
import http.MediaTypes;

import io.ktor.utils.io.b0_2;

import json.JsonConfig;
import json.JsonFormat;

import modules.SerialModule;

import negotiation.ConverterRegistration;
import negotiation.ExactMatcher;
import negotiation.JsonMatcher;
import negotiation.NegotiationConfig;

// Variant 0 installs the JSON converter, any other variant configures the JSON format.
public final class ModulesInstaller implements UnaryFunction {
   public final int variant;
   public final SerialModule modules;

   public ModulesInstaller(SerialModule modules, int variant) {
      this.variant = variant;
      this.modules = modules;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(this.variant) {
      case 0:
         NegotiationConfig config = (NegotiationConfig)argument;
         SerialModule installModules = this.modules;
         b0_2.D("$modules", installModules);
         b0_2.D("$this$install", config);
         // The JSON format is configured by variant 1 of this class with the same modules, so
         // encoding and decoding share one setup.
         JsonFormat json = TextBindingAdapters.buildJson(new ModulesInstaller(installModules, 1));
         int marker = ConversionDefaults.MARKER;
         MediaType contentType = MediaTypes.DEFAULT;
         b0_2.D("contentType", contentType);
         JsonConverter converter = new JsonConverter(json);
         MediaTypeMatcher matcher;
         if(b0_2.p(contentType, contentType)) {
            matcher = JsonMatcher.INSTANCE;
         } else {
            matcher = new ExactMatcher(contentType);
         }

         ConverterRegistration registration = new ConverterRegistration(converter, contentType, matcher);
         // The registration is appended, so installing twice leaves two converters in the list.
         config.registrations.add(registration);
         break;
      default:
         JsonConfig jsonConfig = (JsonConfig)argument;
         SerialModule jsonModules = this.modules;
         b0_2.D("$modules", jsonModules);
         b0_2.D("$this$Json", jsonConfig);
         // Payloads with extra fields or loose syntax still decode instead of throwing.
         jsonConfig.ignoreUnknownKeys = true;
         jsonConfig.lenient = true;
         // Without this, the contextual serializers in the module would not be visible to the
         // format.
         jsonConfig.serializersModule = jsonModules;
      }

      return UnitValue.INSTANCE;
   }
}
