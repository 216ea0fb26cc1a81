package app.network;

import app.inject.InitLambda;

import async.ContextElement;

import client.ApiClient;
import client.ClientConfig;
import client.ConfigBlock;
import client.EngineFactory;

import core.ResultWrapper;

import coroutines.JobHandle;
import coroutines.JobKey;

import engine.EngineConfig;
import engine.HttpEngine;

import history.DbActionWrapper;

import io.ktor.utils.io.b0_2;

import java.util.HashMap;

import modules.ContextualProvider;
import modules.SerialModule;
import modules.SerialModuleBuilder;

import reflect.ClassRef;
import reflect.Reflection;

import store.CompletionAction;

/**
 * Each createClient call builds a fresh serializer module, engine and client for baseUrl.
 */
public final class ApiClientFactory implements ApiClientSource {
   public final String baseUrl;

   public ApiClientFactory(String baseUrl) {
      this.baseUrl = baseUrl;
   }

   public final ApiClient createClient() {
      SerialModuleBuilder builder = new SerialModuleBuilder();
      ClassRef resultClass = Reflection.classOf(ResultWrapper.class);
      InitLambda init = new InitLambda(1);
      // This adds a contextual provider for ResultWrapper, created through InitLambda(1), to the
      // module's serializers.
      SerialModuleBuilder.register(builder, resultClass, new ContextualProvider(init));
      HashMap contextualProviders = builder.contextualProviders;
      HashMap polymorphicSerializers = builder.polymorphicSerializers;
      HashMap polymorphicDefaultSerializers = builder.polymorphicDefaultSerializers;
      HashMap polymorphicNamedSerializers = builder.polymorphicNamedSerializers;
      HashMap polymorphicDefaultDeserializers = builder.polymorphicDefaultDeserializers;
      // The module takes the builder's five maps as they are once registration is finished.
      SerialModule serialModule = new SerialModule(contextualProviders, polymorphicSerializers, polymorphicDefaultSerializers, polymorphicNamedSerializers, polymorphicDefaultDeserializers);
      DbActionWrapper configure = new DbActionWrapper(this, 2, serialModule);
      b0_2.D("engineFactory", EngineFactory.INSTANCE);
      ClientConfig config = new ClientConfig();
      // This must run before engineConfig is read, because configure is what fills
      // config.engineConfig.
      configure.invoke(config);
      ConfigBlock engineBlock = config.engineConfig;
      b0_2.D("block", engineBlock);
      EngineConfig engineConfig = new EngineConfig();
      // The engine block is applied to its config before HttpEngine is built, so the engine starts
      // with those settings.
      engineBlock.invoke(engineConfig);
      HttpEngine httpEngine = new HttpEngine(engineConfig);
      ApiClient httpClient = new ApiClient(httpEngine, config);
      JobKey jobKey = JobKey.INSTANCE;
      ContextElement job = httpClient.coroutineContext.get(jobKey);
      // The client's context has to carry a job, because the cast on the next line relies on it.
      b0_2.A(job);
      // Hooks the engine to the completion of the client's job.
      ((JobHandle)job).onCompletion(new CompletionAction(8, httpEngine));
      return httpClient;
   }
}
