/*
 * Packs several unrelated Kotlin lambdas into one Function1 whose kind field picks the body that
 * invoke runs. Kind 0 turns a Context into DataStore migrations, kind 1 builds a ResultSerializer
 * from a list of serializers, and kinds 2 and 3 add element entries to serial descriptor builders.
 * Kind 4 fills a Koin module with factories and a MainActivity-scoped UriLauncher, and any other
 * kind fills a module with root-scope singletons.
 */
package app.inject;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.migrations.SharedPreferencesMigration;

import app.di.DefinitionLambda;
import app.launcher.AppSearchRepository;
import app.launcher.HistoryRepository;
import app.launcher.SearchRepository;
import app.launcher.SettingsSources;
import app.links.UriLauncher;
import app.network.ApiClientFactory;
import app.network.ApiClientSource;
import app.network.ResultSerializer;
import app.network.DependencyDefinitions;
import app.search.SuggestionsViewModel;
import app.search.tasks.ResultsViewModel;
import app.search.tasks.ResultsScreenViewModel;
import app.suggestions.SuggestionStore;

import kotlin.collections.CollectionsKt;

import com.aldevik.shared.database.HistoryDb;
import com.aldevik.shared.models.Correction;
import com.aldevik.view.activities.MainActivity;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import kotlin.jvm.functions.Function1;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

import java.util.HashMap;
import java.util.List;

import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.reflect.KClass;

import org.koin.core.registry.ScopeRegistry;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.KSerializer;

/**
 * One instance runs one branch for its whole life, since kind is final; passing an argument of the
 * wrong type for that kind fails with ClassCastException.
 */
public final class InitLambda implements Function1 {
    /**
     * Values 0 to 4 select dedicated branches; every other value, including negatives, falls to
     * the default singleton registration.
     */
    public final int kind;

    public InitLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Branches that only fill in a builder or module return Unit, the Kotlin value for no
        // result.
        Unit unit = Unit.INSTANCE;
        List args;
        KSerializer dataSerializer;
        // Every descriptor element in kinds 2 and 3 is given this empty annotation list.
        List annotations = CollectionsKt.emptyList();
        // Passed as the scope qualifier of each root-level definition, so those beans live in
        // Koin's root scope rather than an activity scope.
        StringQualifier anyKey = ScopeRegistry.Companion.getRootScopeQualifier();
        switch (kind) {
        // The Context here is whatever the DataStore delegate passes when the store is first
        // built.
        case 0: {
            Context context = (Context) obj;
            // Android names an app's default SharedPreferences file as the package name plus
            // "_preferences", so for a package app.demo the migration reads app.demo_preferences.
            String name = context.getPackageName() + "_preferences";
            // Returns a single-item list, so this is the only migration run before the store's
            // data is first read; the third argument comes from SettingsMigration.
            return CollectionsKt.listOf(new SharedPreferencesMigration(context, name, SettingsMigration.INSTANCE.getLoadPreferences()));
        }

        case 1: 
            // Only index 0 is read, as the serializer for the data ResultSerializer wraps; further
            // items are ignored and an empty list throws IndexOutOfBoundsException.
            args = (List) obj;
            dataSerializer = (KSerializer) args.get(0);
            return new ResultSerializer(dataSerializer);

        case 2: {
            ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
            // Order sets element indices, "type" at 0 and "text" at 1, which the matching
            // serializer must follow; false marks each element as required rather than optional.
            builder.element("type", Correction.Type.Companion.serializer().getDescriptor(), annotations, false);
            builder.element("text", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(), annotations, false);
            return unit;
        }

        case 3: {
            ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
            // One string descriptor describes "term" directly and, wrapped by
            // listSerialDescriptor, "suggestions" as a list of strings.
            KSerializer stringSerializer = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
            SerialDescriptor serialDesc = stringSerializer.getDescriptor();
            builder.element("term", serialDesc, annotations, false);
            builder.element("suggestions", SerialDescriptorsKt.listSerialDescriptor(serialDesc), annotations, false);
            return unit;
        }
        case 4: {
            Module module = (Module) obj;
            // Factory definitions make a fresh instance on each lookup; the number given to
            // DependencyDefinitions selects the constructing code, and indexPrimaryType stores the
            // factory under a key built from the class, qualifier and scope.
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(
                anyKey,
                Reflection.getOrCreateKotlinClass(SuggestionsViewModel.class), null,
                new DependencyDefinitions(9),
                Kind.Factory, CollectionsKt.emptyList()
            )));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(
                anyKey,
                Reflection.getOrCreateKotlinClass(ResultsViewModel.class), null,
                new DependencyDefinitions(11),
                Kind.Factory, CollectionsKt.emptyList()
            )));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(
                anyKey,
                Reflection.getOrCreateKotlinClass(ResultsScreenViewModel.class), null,
                new DependencyDefinitions(12),
                Kind.Factory, CollectionsKt.emptyList()
            )));
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(
                anyKey,
                Reflection.getOrCreateKotlinClass(SuggestionsViewModel.class), null,
                new DependencyDefinitions(13),
                Kind.Factory, CollectionsKt.emptyList()
            )));

            // Scoped to the main activity
            TypeQualifier activityPathKey = new TypeQualifier(Reflection.getOrCreateKotlinClass(MainActivity.class));
            // Scoped under the MainActivity type qualifier instead of the root, so each
            // MainActivity scope holds its own UriLauncher, dropped when that scope closes.
            ScopedInstanceFactory launcherHolder = new ScopedInstanceFactory(new BeanDefinition(
                activityPathKey,
                Reflection.getOrCreateKotlinClass(UriLauncher.class), null,
                new DependencyDefinitions(14),
                Kind.Scoped, CollectionsKt.emptyList()
            ));
            module.indexPrimaryType(launcherHolder);
            // Adding the qualifier to the module's scopes declares the MainActivity scope when the
            // module is loaded.
            module.getScopes().add(activityPathKey);
            return unit;
        }
        default: {
            // Each singleton below is built once and shared by every lookup of its keys.
            Module module = (Module) obj;
            // The first four singletons come from DefinitionLambda kinds 0 to 3, which take no
            // argument.

            SingleInstanceFactory scopeHolder = new SingleInstanceFactory(new BeanDefinition(
                anyKey,
                Reflection.getOrCreateKotlinClass(CoroutineScope.class), null,
                new DefinitionLambda(0, null),
                Kind.Singleton, CollectionsKt.emptyList()
            ));
            module.indexPrimaryType(scopeHolder);
            // Read once and applied to every singleton here except SearchRepository, which is
            // queued at start unconditionally.
            boolean eager = module.get_createdAtStart();
            if (eager) {
                // Queued definitions are created when Koin starts, not on first lookup, so a
                // failure in their construction shows at startup.
                module.prepareForCreationAtStart(scopeHolder);
            }
            // Bind the singleton under the given type and index it by that type
            KClass scopeType = Reflection.getOrCreateKotlinClass(CoroutineScope.class);
            BeanDefinition scopeDefinition = scopeHolder.getBeanDefinition();
            // The added secondary type is the primary type itself, so indexKey below gives the
            // same key indexPrimaryType used and the put leaves the same factory under it.
            scopeDefinition.setSecondaryTypes(CollectionsKt.plus(scopeDefinition.getSecondaryTypes(), scopeType));
            // indexKey combines the class with the qualifier, null here, and the root scope
            // qualifier.
            String scopeMapping = BeanDefinitionKt.indexKey(scopeType, scopeDefinition.getQualifier(), scopeDefinition.getScopeQualifier());
            HashMap mappings = module.getMappings();
            // This map is the module's index from key to instance factory, the table lookups are
            // resolved against.
            mappings.put(scopeMapping, scopeHolder);

            // The DataStore, HistoryDb and SuggestionStore singletons repeat the CoroutineScope
            // steps: index, optional start-up queueing, and a second mapping under their own
            // class.
            SingleInstanceFactory updaterHolder = new SingleInstanceFactory(new BeanDefinition(
                anyKey,
                Reflection.getOrCreateKotlinClass(DataStore.class), null,
                new DefinitionLambda(1, null),
                Kind.Singleton, CollectionsKt.emptyList()
            ));
            module.indexPrimaryType(updaterHolder);
            if (eager) {
                module.prepareForCreationAtStart(updaterHolder);
            }
            KClass updaterType = Reflection.getOrCreateKotlinClass(DataStore.class);
            BeanDefinition updaterDefinition = updaterHolder.getBeanDefinition();
            updaterDefinition.setSecondaryTypes(CollectionsKt.plus(updaterDefinition.getSecondaryTypes(), updaterType));
            String updaterMapping = BeanDefinitionKt.indexKey(updaterType, updaterDefinition.getQualifier(), updaterDefinition.getScopeQualifier());
            mappings.put(updaterMapping, updaterHolder);

            SingleInstanceFactory historyDbHolder = new SingleInstanceFactory(new BeanDefinition(
                anyKey,
                Reflection.getOrCreateKotlinClass(HistoryDb.class), null,
                new DefinitionLambda(2, null),
                Kind.Singleton, CollectionsKt.emptyList()
            ));
            module.indexPrimaryType(historyDbHolder);
            if (eager) {
                module.prepareForCreationAtStart(historyDbHolder);
            }
            KClass historyDbType = Reflection.getOrCreateKotlinClass(HistoryDb.class);
            BeanDefinition historyDbDefinition = historyDbHolder.getBeanDefinition();
            historyDbDefinition.setSecondaryTypes(CollectionsKt.plus(historyDbDefinition.getSecondaryTypes(), historyDbType));
            String historyDbMapping = BeanDefinitionKt.indexKey(historyDbType, historyDbDefinition.getQualifier(), historyDbDefinition.getScopeQualifier());
            mappings.put(historyDbMapping, historyDbHolder);

            SingleInstanceFactory storeHolder = new SingleInstanceFactory(new BeanDefinition(
                anyKey,
                Reflection.getOrCreateKotlinClass(SuggestionStore.class), null,
                new DefinitionLambda(3, null),
                Kind.Singleton, CollectionsKt.emptyList()
            ));
            module.indexPrimaryType(storeHolder);
            if (eager) {
                module.prepareForCreationAtStart(storeHolder);
            }
            KClass storeType = Reflection.getOrCreateKotlinClass(SuggestionStore.class);
            BeanDefinition storeDefinition = storeHolder.getBeanDefinition();
            storeDefinition.setSecondaryTypes(CollectionsKt.plus(storeDefinition.getSecondaryTypes(), storeType));
            String storeMapping = BeanDefinitionKt.indexKey(storeType, storeDefinition.getQualifier(), storeDefinition.getScopeQualifier());
            mappings.put(storeMapping, storeHolder);

            SingleInstanceFactory apiClientHolder = new SingleInstanceFactory(new BeanDefinition(
                anyKey,
                Reflection.getOrCreateKotlinClass(ApiClientFactory.class), null,
                new DependencyDefinitions(15),
                Kind.Singleton, CollectionsKt.emptyList()
            ));
            // Indexed first under ApiClientFactory; the ApiClientSource key added below points at
            // the same factory, so both lookups share one instance.
            module.indexPrimaryType(apiClientHolder);
            if (eager) {
                module.prepareForCreationAtStart(apiClientHolder);
            }
            // Also bound under its interface
            KClass apiClientType = Reflection.getOrCreateKotlinClass(ApiClientSource.class);
            BeanDefinition apiClientDefinition = apiClientHolder.getBeanDefinition();
            // This mapping lets a lookup by ApiClientSource resolve to the ApiClientFactory singleton.
            apiClientDefinition.setSecondaryTypes(CollectionsKt.plus(apiClientDefinition.getSecondaryTypes(), apiClientType));
            String apiClientMapping = BeanDefinitionKt.indexKey(apiClientType, apiClientDefinition.getQualifier(), apiClientDefinition.getScopeQualifier());
            mappings.put(apiClientMapping, apiClientHolder);

            SingleInstanceFactory historyHolder = new SingleInstanceFactory(new BeanDefinition(
                anyKey,
                Reflection.getOrCreateKotlinClass(HistoryRepository.class), null,
                new DependencyDefinitions(16),
                Kind.Singleton, CollectionsKt.emptyList()
            ));
            // HistoryRepository gets no extra mapping, so only a lookup by its own class finds it.
            module.indexPrimaryType(historyHolder);
            if (eager) {
                module.prepareForCreationAtStart(historyHolder);
            }

            // Always created at start
            SingleInstanceFactory searchHolder = new SingleInstanceFactory(new BeanDefinition(
                anyKey,
                Reflection.getOrCreateKotlinClass(SearchRepository.class), null,
                new DependencyDefinitions(17),
                Kind.Singleton, CollectionsKt.emptyList()
            ));
            module.indexPrimaryType(searchHolder);
            module.prepareForCreationAtStart(searchHolder);

            // Each definition sits under its own key, so registering kind 19 before kind 18
            // changes no lookup.
            SingleInstanceFactory appSearchHolder = new SingleInstanceFactory(new BeanDefinition(
                anyKey,
                Reflection.getOrCreateKotlinClass(AppSearchRepository.class), null,
                new DependencyDefinitions(19),
                Kind.Singleton, CollectionsKt.emptyList()
            ));
            module.indexPrimaryType(appSearchHolder);
            if (eager) {
                module.prepareForCreationAtStart(appSearchHolder);
            }

            SingleInstanceFactory settingsHolder = new SingleInstanceFactory(new BeanDefinition(
                anyKey,
                Reflection.getOrCreateKotlinClass(SettingsSources.class), null,
                new DependencyDefinitions(18),
                Kind.Singleton, CollectionsKt.emptyList()
            ));
            module.indexPrimaryType(settingsHolder);
            if (eager) {
                module.prepareForCreationAtStart(settingsHolder);
            }
            // The module is filled in place; the caller gets only Unit back.
            return unit;
        }}
    }
}
