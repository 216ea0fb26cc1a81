/*
 * Builds four shared caches once, when the class loads. Two are SerializerCache instances over
 * SerializerLookup values, and two are ParametrizedSerializerCache instances over
 * SerializerFactory values. Each cache gets the flag 1 when CacheSupport.enabled is false and 0
 * when it is true.
 */
package serialization;

import internal.CacheSupport;
import kotlinx.serialization.internal.ParametrizedSerializerCache;
import kotlinx.serialization.internal.SerializerCache;

public abstract class BuiltinSerializers {

    public static final SerializerCache stringSerializer;
    public static final SerializerCache nullableStringSerializer;
    public static final ParametrizedSerializerCache listSerializer;
    public static final ParametrizedSerializerCache nullableListSerializer;
    
    static {
        final SerializerLookup nullableLookup = SerializerLookup.NULLABLE_LOOKUP;
        // The flag is read only here, so changing CacheSupport.enabled after this class is
        // initialized has no effect on these caches.
        final boolean enabled = CacheSupport.enabled;
        stringSerializer = new SerializerCache(
            (!enabled) ? 1 : 0, 
            nullableLookup
        );
        final SerializerLookup lookup = SerializerLookup.LOOKUP;
        nullableStringSerializer = new SerializerCache(
            (!enabled) ? 1 : 0, 
            lookup
        );
        final SerializerFactory nullable_FACTORY = SerializerFactory.NULLABLE_FACTORY;
        listSerializer = new ParametrizedSerializerCache(
            nullable_FACTORY, 
            (!enabled) ? 1 : 0
        );
        final SerializerFactory non_NULL_FACTORY = SerializerFactory.NON_NULL_FACTORY;
        nullableListSerializer = new ParametrizedSerializerCache(
            non_NULL_FACTORY, 
            (!enabled) ? 1 : 0
        );
    }
}
