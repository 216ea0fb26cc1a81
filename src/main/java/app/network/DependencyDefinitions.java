package app.network;

import android.content.Context;

import app.di.SingleQualifiers;
import app.di.ViewModelQualifiers;
import app.explore.ExploreViewModel;
import app.home.HomeViewModel;
import app.launcher.AppSearchRepository;
import app.launcher.HistoryRepository;
import app.launcher.SearchRepository;
import app.launcher.SettingsSources;
import app.links.UriLauncher;
import app.search.SuggestionsViewModel;
import app.search.tasks.FallbackSearchRepository;
import app.search.tasks.ResultsViewModel;
import app.search.tasks.SummaryViewModel;
import app.settings.SettingsViewModel;
import app.suggestions.SuggestionStore;

import com.aldevik.shared.database.HistoryDb;

import container.Container;

import core.UnitValue;

import coroutines.TaskScope;

import fn.BinaryFunction;

import http.UrlBuilder;

import io.ktor.utils.io.b0_2;

import java.util.Map;

import naming.KeyEncoder;

import negotiation.ResolutionException;

import params.Parameters;

import qualifier.Qualifier;

import reflect.Reflection;

import registry.PropertyStore;

import scope.Scope;

import datastore.DataUpdater;

// Each variant either appends URL path segments or builds one injected definition.
public final class DependencyDefinitions implements BinaryFunction {
   /**
    * Variants 0–6 add URL path segments. Variants 7–18 and anything higher each build one object
    * resolved from the scope.
    */
   public DependencyDefinitions(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      // URL cases only change the receiver and then break to return UnitValue. Every other case
      // returns the object it built.
      switch(this.variant) {
      case 0: {
         UrlBuilder builder = (UrlBuilder)receiver;
         UrlBuilder it = (UrlBuilder)argument;
         b0_2.D("$this$url", builder);
         b0_2.D("it", it);
         // Segments are added to the receiver builder. The second argument is checked but nothing
         // is added to it.
         b0_2.n(builder, new String[]{"country"});
         break;
      }
      case 1: {
         UrlBuilder builder = (UrlBuilder)receiver;
         UrlBuilder it = (UrlBuilder)argument;
         b0_2.D("$this$url", builder);
         b0_2.D("it", it);
         // The two strings go in as separate segments, in array order: "2" first, then "search".
         b0_2.n(builder, new String[]{"2", "search"});
         break;
      }
      case 2: {
         UrlBuilder builder = (UrlBuilder)receiver;
         UrlBuilder it = (UrlBuilder)argument;
         b0_2.D("$this$url", builder);
         b0_2.D("it", it);
         b0_2.n(builder, new String[]{"click"});
         break;
      }
      case 3: {
         UrlBuilder builder = (UrlBuilder)receiver;
         UrlBuilder it = (UrlBuilder)argument;
         b0_2.D("$this$url", builder);
         b0_2.D("it", it);
         b0_2.n(builder, new String[]{"2", "summary"});
         break;
      }
      case 4: {
         UrlBuilder builder = (UrlBuilder)receiver;
         UrlBuilder it = (UrlBuilder)argument;
         b0_2.D("$this$url", builder);
         b0_2.D("it", it);
         b0_2.n(builder, new String[]{"ac", ""});
         break;
      }
      case 5: {
         UrlBuilder builder = (UrlBuilder)receiver;
         UrlBuilder it = (UrlBuilder)argument;
         b0_2.D("$this$url", builder);
         b0_2.D("it", it);
         b0_2.n(builder, new String[]{"2", "has_summary"});
         break;
      }
      case 6: {
         UrlBuilder builder = (UrlBuilder)receiver;
         UrlBuilder it = (UrlBuilder)argument;
         b0_2.D("$this$url", builder);
         b0_2.D("it", it);
         b0_2.n(builder, new String[]{"feedback", "tldr"});
         break;
      }
      case 7: {
         Scope scope = (Scope)receiver;
         Parameters params = (Parameters)argument;
         Qualifier qualifier = ViewModelQualifiers.QUALIFIER;
         b0_2.D("$this$viewModel", scope);
         b0_2.D("it", params);
         // This SettingsSources is resolved from the scope before construction, but it is not
         // passed to HomeViewModel.
         SettingsSources settings = (SettingsSources)scope.get(null, Reflection.classOf(SettingsSources.class), null);
         return new HomeViewModel();
      }
      case 8: {
         Scope scope = (Scope)receiver;
         Parameters params = (Parameters)argument;
         Qualifier qualifier = ViewModelQualifiers.QUALIFIER;
         b0_2.D("$this$viewModel", scope);
         b0_2.D("it", params);
         return new SettingsViewModel();
      }
      case 9: {
         Scope scope = (Scope)receiver;
         Parameters params = (Parameters)argument;
         Qualifier qualifier = ViewModelQualifiers.QUALIFIER;
         b0_2.D("$this$viewModel", scope);
         b0_2.D("it", params);
         // Both repositories come from the scope, in constructor order: app search first, then
         // history.
         return new SuggestionsViewModel((AppSearchRepository)scope.get(null, Reflection.classOf(AppSearchRepository.class), null), (HistoryRepository)scope.get(null, Reflection.classOf(HistoryRepository.class), null));
      }
      case 10: {
         Scope scope = (Scope)receiver;
         Parameters params = (Parameters)argument;
         Qualifier qualifier = ViewModelQualifiers.QUALIFIER;
         b0_2.D("$this$viewModel", scope);
         b0_2.D("it", params);
         return new ExploreViewModel((SettingsSources)scope.get(null, Reflection.classOf(SettingsSources.class), null), (HistoryRepository)scope.get(null, Reflection.classOf(HistoryRepository.class), null));
      }
      case 11: {
         Scope scope = (Scope)receiver;
         Parameters params = (Parameters)argument;
         Qualifier qualifier = ViewModelQualifiers.QUALIFIER;
         b0_2.D("$this$viewModel", scope);
         b0_2.D("it", params);
         return new ResultsViewModel((SearchRepository)scope.get(null, Reflection.classOf(SearchRepository.class), null), (SettingsSources)scope.get(null, Reflection.classOf(SettingsSources.class), null));
      }
      case 12: {
         Scope scope = (Scope)receiver;
         Parameters params = (Parameters)argument;
         Qualifier qualifier = ViewModelQualifiers.QUALIFIER;
         b0_2.D("$this$viewModel", scope);
         b0_2.D("it", params);
         return new SummaryViewModel((SettingsSources)scope.get(null, Reflection.classOf(SettingsSources.class), null));
      }
      case 13: {
         Scope scope = (Scope)receiver;
         Parameters params = (Parameters)argument;
         Qualifier qualifier = ViewModelQualifiers.QUALIFIER;
         b0_2.D("$this$viewModel", scope);
         b0_2.D("params", params);
         // The query must arrive through the call's Parameters. The scope is never asked for it,
         // so a call without a String always fails here.
         Object query = params.find(Reflection.classOf(String.class));
         if(query == null) {
            String message = "No value found for type '" + KeyEncoder.encode(Reflection.classOf(String.class)) + "'";
            // The message names the missing type through KeyEncoder, and the exception is raised
            // with code 7.
            throw new ResolutionException(message, 7);
         } else {
            return new FallbackSearchRepository((String)query, (AppSearchRepository)scope.get(null, Reflection.classOf(AppSearchRepository.class), null), (HistoryRepository)scope.get(null, Reflection.classOf(HistoryRepository.class), null));
         }
      }
      case 14: {
         Scope scope = (Scope)receiver;
         Parameters params = (Parameters)argument;
         Qualifier qualifier = ViewModelQualifiers.QUALIFIER;
         b0_2.D("$this$scoped", scope);
         b0_2.D("it", params);
         // This needs a Context that is registered in the scope, together with SettingsSources.
         return new UriLauncher((Context)scope.get(null, Reflection.classOf(Context.class), null), (SettingsSources)scope.get(null, Reflection.classOf(SettingsSources.class), null));
      }
      case 15: {
         Scope scope = (Scope)receiver;
         Parameters params = (Parameters)argument;
         Qualifier qualifier = SingleQualifiers.QUALIFIER;
         b0_2.D("$this$single", scope);
         b0_2.D("it", params);
         Container scopeContainer = scope.container;
         scopeContainer.getClass();
         // BASE_URL is read straight from the container's property map, not through scope.get, and
         // the result is cast to String.
         Object baseUrl = ((Map)((PropertyStore)scopeContainer.properties).values).get("BASE_URL");
         if(baseUrl == null) {
            // A missing property fails with code 10 rather than giving a client with a null base
            // URL.
            throw new ResolutionException("Property 'BASE_URL' not found", 10);
         }

         // The base URL is fixed when this single is created and cannot change afterwards.
         return new ApiClientFactory((String)baseUrl);
      }
      case 16: {
         Scope scope = (Scope)receiver;
         Parameters params = (Parameters)argument;
         Qualifier qualifier = SingleQualifiers.QUALIFIER;
         b0_2.D("$this$single", scope);
         b0_2.D("it", params);
         // HistoryRepository needs four scope entries: the database, settings, a TaskScope and the
         // suggestion store.
         return new HistoryRepository((HistoryDb)scope.get(null, Reflection.classOf(HistoryDb.class), null), (SettingsSources)scope.get(null, Reflection.classOf(SettingsSources.class), null), (TaskScope)scope.get(null, Reflection.classOf(TaskScope.class), null), (SuggestionStore)scope.get(null, Reflection.classOf(SuggestionStore.class), null));
      }
      case 17: {
         Scope scope = (Scope)receiver;
         Parameters params = (Parameters)argument;
         Qualifier qualifier = SingleQualifiers.QUALIFIER;
         b0_2.D("$this$single", scope);
         b0_2.D("it", params);
         // SearchRepository and AppSearchRepository both depend on ApiClientSource, which is
         // registered elsewhere under that interface.
         return new SearchRepository((ApiClientSource)scope.get(null, Reflection.classOf(ApiClientSource.class), null), (SettingsSources)scope.get(null, Reflection.classOf(SettingsSources.class), null), (TaskScope)scope.get(null, Reflection.classOf(TaskScope.class), null));
      }
      case 18: {
         Scope scope = (Scope)receiver;
         Parameters params = (Parameters)argument;
         Qualifier qualifier = SingleQualifiers.QUALIFIER;
         b0_2.D("$this$single", scope);
         b0_2.D("it", params);
         return new SettingsSources((DataUpdater)scope.get(null, Reflection.classOf(DataUpdater.class), null));
      }
      // Variant 19 and every variant above 18 land here, so an unexpected variant builds an
      // AppSearchRepository instead of failing.
      default: {
         Scope scope = (Scope)receiver;
         Parameters params = (Parameters)argument;
         Qualifier qualifier = SingleQualifiers.QUALIFIER;
         b0_2.D("$this$single", scope);
         b0_2.D("it", params);
         return new AppSearchRepository((ApiClientSource)scope.get(null, Reflection.classOf(ApiClientSource.class), null), (SettingsSources)scope.get(null, Reflection.classOf(SettingsSources.class), null), (SuggestionStore)scope.get(null, Reflection.classOf(SuggestionStore.class), null));
      }
      }

      // Only the URL cases 0–6 reach this line.
      return UnitValue.INSTANCE;
   }

   public final int variant;
}
