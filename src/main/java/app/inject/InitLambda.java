package app.inject;

import android.content.Context;

import androidx.datastore.preferences.protobuf.h_2;

import app.di.DefinitionLambda;
import app.di.SingletonModule;
import app.di.ViewModelModule;
import app.history.HistoryViewModel;
import app.home.HomeViewModel;
import app.launcher.AppSearchRepository;
import app.launcher.HistoryRepository;
import app.launcher.SearchRepository;
import app.launcher.SettingsSources;
import app.links.UriLauncher;
import app.navigation.PathKey;
import app.navigation.RootKey;
import app.network.ApiClient;
import app.network.CorrectionListProvider;
import app.network.CorrectionListSerializer;
import app.network.CorrectionSerializer;
import app.network.DefaultApiClient;
import app.network.DependencyDefinitions;
import app.network.SuggestionResponseSerializer;
import app.providers.SingletonProviders;
import app.search.SuggestionsViewModel;
import app.search.tasks.FallbackSearchRepository;
import app.search.tasks.ResultsViewModel;
import app.search.tasks.SaveHistoryStateAction;
import app.settings.SettingsViewModel;
import app.store.SuggestionStore;

import collections.CollectionOps;
import collections.EmptyValues;

import com.aldevik.shared.database.HistoryDb;
import com.aldevik.shared.models.Correction;
import com.aldevik.view.activities.MainActivity;

import core.VoidResult;

import coroutines.TaskScope;

import datastore.DataUpdater;

import definition.Definition;
import definition.DefinitionKind;

import descriptors.DescriptorBuilder;

import functions.UnaryFunction;

import instance.FactoryHolder;
import instance.ScopedHolder;
import instance.SingleHolder;

import io.ktor.utils.io.b0_2;

import java.util.HashMap;
import java.util.List;

import module.DefinitionModule;

import prefs.PreferencesMigration;

import reflect.ClassRef;
import reflect.ClassRefs;

import registry.ScopeRegistry;

import serialdesc.ListDescriptor;
import serialdesc.PrimitiveDescriptor;
import serialdesc.TextSerializer;

import serialization.Serializer;

import util.TextBindingAdapters;

/**
 * The kind picks which body invoke runs. Kind 0 builds preference migrations from a Context, 1
 * builds a list provider, 2 and 3 add descriptor elements, 4 fills the view-model module, and any
 * other kind fills the singleton module. The argument is cast to the type that kind expects.
 */
public final class InitLambda implements UnaryFunction {
    public final int kind;

    public InitLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        VoidResult unit = VoidResult.INSTANCE;
        List args;
        Serializer dataSerializer;
        EmptyValues eV = EmptyValues.INSTANCE;
        // Every definition here uses this root key except UriLauncher, which is scoped to
        // MainActivity.
        RootKey anyKey = ScopeRegistry.root;
        switch (kind) {
        case 0: {
            Context it = (Context) obj;
            b0_2.D("context", it);
            String name = h_2.k(it.getPackageName(), "_preferences");
            return b0_2.s0(new PreferencesMigration(it, name, new PreferencesLambda(0, null)));
        }

        case 1: 
            args = (List) obj;
            b0_2.D("args", args);
            // The list needs at least one element; an empty list throws on this get.
            dataSerializer = (Serializer) args.get(0);
            b0_2.D("dataSerializer", dataSerializer);
            return new CorrectionListProvider(new CorrectionListSerializer(dataSerializer));

        case 2: {
            DescriptorBuilder buildClassSerialDescriptor = (DescriptorBuilder) obj;
            CorrectionSerializer correctionSerializer = CorrectionSerializer.INSTANCE;
            b0_2.D("$this$buildClassSerialDescriptor", buildClassSerialDescriptor);
            // Elements are declared in this order, type then text. Keep it matched with whatever
            // reads them by position.
            buildClassSerialDescriptor.addElement("type", Correction.Type.Companion.serializer().getDescriptor(), eV, false);
            buildClassSerialDescriptor.addElement("text", TextSerializer.descriptor, eV, false);
            return unit;
        }

        case 3: {
            DescriptorBuilder buildClassSerialDescriptor = (DescriptorBuilder) obj;
            SuggestionResponseSerializer suggestionResponseSerializer = SuggestionResponseSerializer.INSTANCE;
            b0_2.D("$this$buildClassSerialDescriptor", buildClassSerialDescriptor);
            TextSerializer stringSerializer = TextSerializer.INSTANCE;
            PrimitiveDescriptor serialDesc = TextSerializer.descriptor;
            buildClassSerialDescriptor.addElement("term", serialDesc, eV, false);
            // Suggestions is a list whose elements share the text descriptor used for term.
            buildClassSerialDescriptor.addElement("suggestions", new ListDescriptor(serialDesc, 1), eV, false);
            return unit;
        }
        case 4: {
            DefinitionModule loadKoinModules = (DefinitionModule) obj;
            DefinitionModule viewModelModule = ViewModelModule.module;
            b0_2.D("$this$module", loadKoinModules);
            // The view models and the two search-task classes are factories in the root scope.
            loadKoinModules.register(new FactoryHolder(new Definition(
                anyKey,
                ClassRefs.of(HomeViewModel.class),
                new DependencyDefinitions(7),
                DefinitionKind.Factory
            )));
            loadKoinModules.register(new FactoryHolder(new Definition(
                anyKey,
                ClassRefs.of(SettingsViewModel.class),
                new DependencyDefinitions(8),
                DefinitionKind.Factory
            )));
            loadKoinModules.register(new FactoryHolder(new Definition(
                anyKey,
                ClassRefs.of(SuggestionsViewModel.class),
                new DependencyDefinitions(9),
                DefinitionKind.Factory
            )));
            loadKoinModules.register(new FactoryHolder(new Definition(
                anyKey,
                ClassRefs.of(HistoryViewModel.class),
                new DependencyDefinitions(10),
                DefinitionKind.Factory
            )));
            loadKoinModules.register(new FactoryHolder(new Definition(
                anyKey,
                ClassRefs.of(ResultsViewModel.class),
                new DependencyDefinitions(11),
                DefinitionKind.Factory
            )));
            loadKoinModules.register(new FactoryHolder(new Definition(
                anyKey,
                ClassRefs.of(SaveHistoryStateAction.class),
                new DependencyDefinitions(12),
                DefinitionKind.Factory
            )));
            loadKoinModules.register(new FactoryHolder(new Definition(
                anyKey,
                ClassRefs.of(FallbackSearchRepository.class),
                new DependencyDefinitions(13),
                DefinitionKind.Factory
            )));

            // Scoped to the main activity
            PathKey activityPathKey = new PathKey(ClassRefs.of(MainActivity.class));
            ScopedHolder launcherHolder = new ScopedHolder(new Definition(
                activityPathKey,
                ClassRefs.of(UriLauncher.class),
                new DependencyDefinitions(14),
                DefinitionKind.Scoped
            ));
            // The holder gets an empty values map before it is registered.
            launcherHolder.values = new HashMap<>();
            loadKoinModules.register(launcherHolder);
            // The activity key is recorded in the module's scopes as well as on the definition.
            loadKoinModules.scopes.add(activityPathKey);
            return unit;
        }
        default: {
            DefinitionModule loadKoinModules = (DefinitionModule) obj;
            DefinitionModule singletonModule = SingletonModule.module;
            b0_2.D("$this$module", loadKoinModules);
            // One SingletonProviders instance is shared by the four DefinitionLambda definitions,
            // kinds 0 to 3.
            SingletonProviders testApplication = new SingletonProviders(0, 0);

            SingleHolder scopeHolder = new SingleHolder(new Definition(
                anyKey,
                ClassRefs.of(TaskScope.class),
                new DefinitionLambda(0, testApplication),
                DefinitionKind.Singleton
            ));
            loadKoinModules.register(scopeHolder);
            // The eager flag is read once here, so later changes to it do not affect these
            // registrations.
            boolean eager = loadKoinModules.eager;
            if (eager) {
                loadKoinModules.addEager(scopeHolder);
            }
            // Bind the singleton under the given type and index it by that type
            ClassRef scopeType = ClassRefs.of(TaskScope.class);
            Definition scopeDefinition = scopeHolder.definition;
            // For the first four singletons the appended type is the class itself. Each gets a
            // mappings entry keyed by type, qualifier and scope, and a second registration with
            // the same key replaces the first.
            scopeDefinition.secondaryTypes = CollectionOps.append(scopeDefinition.secondaryTypes, scopeType);
            String scopeMapping = TextBindingAdapters.indexKey(scopeType, scopeDefinition.qualifier, scopeDefinition.scope);
            b0_2.D("mapping", scopeMapping);
            HashMap mappings = loadKoinModules.mappings;
            mappings.put(scopeMapping, scopeHolder);

            SingleHolder updaterHolder = new SingleHolder(new Definition(
                anyKey,
                ClassRefs.of(DataUpdater.class),
                new DefinitionLambda(1, testApplication),
                DefinitionKind.Singleton
            ));
            loadKoinModules.register(updaterHolder);
            if (eager) {
                loadKoinModules.addEager(updaterHolder);
            }
            ClassRef updaterType = ClassRefs.of(DataUpdater.class);
            Definition updaterDefinition = updaterHolder.definition;
            updaterDefinition.secondaryTypes = CollectionOps.append(updaterDefinition.secondaryTypes, updaterType);
            String updaterMapping = TextBindingAdapters.indexKey(updaterType, updaterDefinition.qualifier, updaterDefinition.scope);
            b0_2.D("mapping", updaterMapping);
            mappings.put(updaterMapping, updaterHolder);

            SingleHolder historyDbHolder = new SingleHolder(new Definition(
                anyKey,
                ClassRefs.of(HistoryDb.class),
                new DefinitionLambda(2, testApplication),
                DefinitionKind.Singleton
            ));
            loadKoinModules.register(historyDbHolder);
            if (eager) {
                loadKoinModules.addEager(historyDbHolder);
            }
            ClassRef historyDbType = ClassRefs.of(HistoryDb.class);
            Definition historyDbDefinition = historyDbHolder.definition;
            historyDbDefinition.secondaryTypes = CollectionOps.append(historyDbDefinition.secondaryTypes, historyDbType);
            String historyDbMapping = TextBindingAdapters.indexKey(historyDbType, historyDbDefinition.qualifier, historyDbDefinition.scope);
            b0_2.D("mapping", historyDbMapping);
            mappings.put(historyDbMapping, historyDbHolder);

            SingleHolder storeHolder = new SingleHolder(new Definition(
                anyKey,
                ClassRefs.of(SuggestionStore.class),
                new DefinitionLambda(3, testApplication),
                DefinitionKind.Singleton
            ));
            loadKoinModules.register(storeHolder);
            if (eager) {
                loadKoinModules.addEager(storeHolder);
            }
            ClassRef storeType = ClassRefs.of(SuggestionStore.class);
            Definition storeDefinition = storeHolder.definition;
            storeDefinition.secondaryTypes = CollectionOps.append(storeDefinition.secondaryTypes, storeType);
            String storeMapping = TextBindingAdapters.indexKey(storeType, storeDefinition.qualifier, storeDefinition.scope);
            b0_2.D("mapping", storeMapping);
            mappings.put(storeMapping, storeHolder);

            SingleHolder apiClientHolder = new SingleHolder(new Definition(
                anyKey,
                ClassRefs.of(DefaultApiClient.class),
                new DependencyDefinitions(15),
                DefinitionKind.Singleton
            ));
            loadKoinModules.register(apiClientHolder);
            if (eager) {
                loadKoinModules.addEager(apiClientHolder);
            }
            // Also bound under its interface
            ClassRef apiClientType = ClassRefs.of(ApiClient.class);
            Definition apiClientDefinition = apiClientHolder.definition;
            // This mapping lets a lookup by ApiClient resolve to the DefaultApiClient singleton.
            apiClientDefinition.secondaryTypes = CollectionOps.append(apiClientDefinition.secondaryTypes, apiClientType);
            String apiClientMapping = TextBindingAdapters.indexKey(apiClientType, apiClientDefinition.qualifier, apiClientDefinition.scope);
            b0_2.D("mapping", apiClientMapping);
            mappings.put(apiClientMapping, apiClientHolder);

            // The remaining singletons are only registered, with no extra secondary type or
            // mappings entry.
            SingleHolder historyHolder = new SingleHolder(new Definition(
                anyKey,
                ClassRefs.of(HistoryRepository.class),
                new DependencyDefinitions(16),
                DefinitionKind.Singleton
            ));
            loadKoinModules.register(historyHolder);
            if (eager) {
                loadKoinModules.addEager(historyHolder);
            }

            // Always created at start
            SingleHolder searchHolder = new SingleHolder(new Definition(
                anyKey,
                ClassRefs.of(SearchRepository.class),
                new DependencyDefinitions(17),
                DefinitionKind.Singleton
            ));
            loadKoinModules.register(searchHolder);
            loadKoinModules.addEager(searchHolder);

            SingleHolder appSearchHolder = new SingleHolder(new Definition(
                anyKey,
                ClassRefs.of(AppSearchRepository.class),
                new DependencyDefinitions(18),
                DefinitionKind.Singleton
            ));
            loadKoinModules.register(appSearchHolder);
            if (eager) {
                loadKoinModules.addEager(appSearchHolder);
            }

            SingleHolder settingsHolder = new SingleHolder(new Definition(
                anyKey,
                ClassRefs.of(SettingsSources.class),
                new DependencyDefinitions(19),
                DefinitionKind.Singleton
            ));
            loadKoinModules.register(settingsHolder);
            if (eager) {
                loadKoinModules.addEager(settingsHolder);
            }
            return unit;
        }}
    }
}
