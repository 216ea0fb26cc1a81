/*
 * Implements one two-argument function whose behaviour is picked by an integer variant, so a
 * single class stands in for many configuration blocks. Variants 0 to 6 take a Ktor URLBuilder and
 * append fixed path segments. The remaining cases take a Koin Scope and build a service or view
 * model, resolving each constructor dependency from the scope by its type. One of them also reads
 * a String parameter, and one reads the BASE_URL property.
 */
package app.network;

import android.content.Context;

import app.launcher.AppSearchRepository;
import app.launcher.HistoryRepository;
import app.launcher.SearchRepository;
import app.launcher.SettingsSources;
import app.links.UriLauncher;
import app.search.SuggestionsViewModel;
import app.search.tasks.ResultsViewModel;
import app.search.tasks.ResultsScreenViewModel;
import app.suggestions.SuggestionStore;

import com.aldevik.shared.database.HistoryDb;

import org.koin.core.Koin;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLBuilderKt;

import org.koin.ext.KClassExtKt;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import androidx.datastore.core.DataStore;

// Each variant either appends URL path segments or builds one injected definition.
public final class DependencyDefinitions implements Function2 {
   /**
    * The variant is fixed per instance. Any value without its own case, including 7, 8 and 10,
    * falls to the default branch and builds an AppSearchRepository.
    */
   public DependencyDefinitions(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      // URL cases only change the receiver and then break to return Unit. Every other case
      // returns the object it built.
      switch(this.variant) {
      case 0: {
         URLBuilder builder = (URLBuilder)receiver;
         // With encodeSlash false each segment is appended as written; for example, a builder
         // whose path is /api ends with /api/country.
         URLBuilderKt.appendPathSegments(builder, new String[]{"country"}, false);
         break;
      }
      case 1: {
         URLBuilder builder = (URLBuilder)receiver;
         // These are two separate segments, so the path gains /2/search.
         URLBuilderKt.appendPathSegments(builder, new String[]{"2", "search"}, false);
         break;
      }
      case 2: {
         URLBuilder builder = (URLBuilder)receiver;
         URLBuilderKt.appendPathSegments(builder, new String[]{"click"}, false);
         break;
      }
      case 3: {
         URLBuilder builder = (URLBuilder)receiver;
         URLBuilderKt.appendPathSegments(builder, new String[]{"2", "summary"}, false);
         break;
      }
      case 4: {
         URLBuilder builder = (URLBuilder)receiver;
         // The empty second segment leaves an empty final segment after ac, so the rendered path
         // ends in ac/.
         URLBuilderKt.appendPathSegments(builder, new String[]{"ac", ""}, false);
         break;
      }
      case 5: {
         URLBuilder builder = (URLBuilder)receiver;
         URLBuilderKt.appendPathSegments(builder, new String[]{"2", "has_summary"}, false);
         break;
      }
      case 6: {
         URLBuilder builder = (URLBuilder)receiver;
         URLBuilderKt.appendPathSegments(builder, new String[]{"feedback", "tldr"}, false);
         break;
      }
      case 9: {
         Scope scope = (Scope)receiver;
         // Each scope.get with no qualifier and no parameters resolves the default binding for
         // that type and throws if none is registered.
         return new SuggestionsViewModel((AppSearchRepository)scope.get(Reflection.getOrCreateKotlinClass(AppSearchRepository.class), null, null), (HistoryRepository)scope.get(Reflection.getOrCreateKotlinClass(HistoryRepository.class), null, null));
      }
      case 11: {
         Scope scope = (Scope)receiver;
         return new ResultsViewModel((SearchRepository)scope.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null), (SettingsSources)scope.get(Reflection.getOrCreateKotlinClass(SettingsSources.class), null, null));
      }
      case 12: {
         Scope scope = (Scope)receiver;
         return new ResultsScreenViewModel((SettingsSources)scope.get(Reflection.getOrCreateKotlinClass(SettingsSources.class), null, null));
      }
      case 13: {
         Scope scope = (Scope)receiver;
         ParametersHolder params = (ParametersHolder)argument;
         // getOrNull returns a supplied parameter that is a String, or null when the caller passed
         // none.
         Object query = params.getOrNull(Reflection.getOrCreateKotlinClass(String.class));
         if(query == null) {
            String message = "No value found for type '" + KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(String.class)) + "'";
            // The message names the missing type.
            throw new IllegalStateException(message);
         } else {
            // Unlike variant 9, this call puts the query string first in the constructor.
            return new SuggestionsViewModel((String)query, (AppSearchRepository)scope.get(Reflection.getOrCreateKotlinClass(AppSearchRepository.class), null, null), (HistoryRepository)scope.get(Reflection.getOrCreateKotlinClass(HistoryRepository.class), null, null));
         }
      }
      case 14: {
         Scope scope = (Scope)receiver;
         return new UriLauncher((Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SettingsSources)scope.get(Reflection.getOrCreateKotlinClass(SettingsSources.class), null, null));
      }
      case 15: {
         Scope scope = (Scope)receiver;
         // Properties are held by the Koin container rather than the scope, so the container is
         // fetched first.
         Koin scopeContainer = scope.getKoin();
         scopeContainer.getClass();
         // getProperty returns null when BASE_URL was never set on this Koin instance.
         Object baseUrl = scopeContainer.getProperty("BASE_URL");
         if(baseUrl == null) {
            // A missing property fails rather than giving a client with a null base URL.
            throw new IllegalStateException("Property 'BASE_URL' not found");
         }

         // A property value that is not a String fails here with ClassCastException.
         return new ApiClientFactory((String)baseUrl);
      }
      case 16: {
         Scope scope = (Scope)receiver;
         // HistoryRepository needs four scope entries: the database, settings, a CoroutineScope and the
         // suggestion store.
         return new HistoryRepository((HistoryDb)scope.get(Reflection.getOrCreateKotlinClass(HistoryDb.class), null, null), (SettingsSources)scope.get(Reflection.getOrCreateKotlinClass(SettingsSources.class), null, null), (CoroutineScope)scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (SuggestionStore)scope.get(Reflection.getOrCreateKotlinClass(SuggestionStore.class), null, null));
      }
      case 17: {
         Scope scope = (Scope)receiver;
         // SearchRepository and AppSearchRepository both take the ApiClientFactory singleton, which is
         // also bound to ApiClientSource.
         return new SearchRepository((ApiClientFactory)scope.get(Reflection.getOrCreateKotlinClass(ApiClientFactory.class), null, null), (SettingsSources)scope.get(Reflection.getOrCreateKotlinClass(SettingsSources.class), null, null), (CoroutineScope)scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null));
      }
      case 18: {
         Scope scope = (Scope)receiver;
         // SettingsSources wraps the DataStore binding. Variants 11, 12, 14, 16, 17 and the
         // default branch all resolve this type from the scope.
         return new SettingsSources((DataStore)scope.get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null));
      }
      default: {
         Scope scope = (Scope)receiver;
         // The app-search repository shares the ApiClientFactory binding with variant 17 and the
         // SuggestionStore binding with variant 16.
         return new AppSearchRepository((ApiClientFactory)scope.get(Reflection.getOrCreateKotlinClass(ApiClientFactory.class), null, null), (SettingsSources)scope.get(Reflection.getOrCreateKotlinClass(SettingsSources.class), null, null), (SuggestionStore)scope.get(Reflection.getOrCreateKotlinClass(SuggestionStore.class), null, null));
      }
      }

      return Unit.INSTANCE;
   }

   public final int variant;
}
