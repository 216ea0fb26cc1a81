/*
 * A two-argument function that takes a class and a list of type arguments and builds a serializer.
 * Both variants look up one serializer per type in Modules.EMPTY. They then try to build a
 * parametrized serializer, using a DescriptorSupplier of the same variant. Variant 0 returns that
 * result as is, while variant 1 passes a non-null result through
 * TextBindingAdapters.wrapSerializer. BuiltinSerializers holds the two shared instances.
 */
package serialization;

import kotlin.jvm.functions.Function2;

import io.ktor.utils.io.b0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import modules.Modules;

import kotlin.reflect.KClass;

import reflect.TextBindingAdapters;

public final class SerializerFactory extends Lambda implements Function2 {
    /**
     * NULLABLE_FACTORY is variant 0 and returns the serializer unwrapped. NON_NULL_FACTORY is
     * variant 1 and wraps it.
     */
    public static final SerializerFactory NULLABLE_FACTORY = new SerializerFactory(0);
    public static final SerializerFactory NON_NULL_FACTORY = new SerializerFactory(1);

    public final int variant;

    public SerializerFactory(final int variant) {
        super(2);
        this.variant = variant;
    }

    public final Serializer createSerializer(final KClass clazz, final List list) {
        switch (this.variant) {
            case 0: {
                b0_2.D("clazz", clazz);
                b0_2.D("types", list);
                // The element serializers go to b0_2.A before parametrizedSerializerOrNull uses
                // them.
                final ArrayList serializers = TextBindingAdapters.serializersForTypes(Modules.EMPTY, list, true);
                b0_2.A(serializers);
                final Serializer serializer = TextBindingAdapters.parametrizedSerializerOrNull(clazz, serializers, new DescriptorSupplier(0, list));
                return serializer;
            }
            default: {
                b0_2.D("clazz", clazz);
                b0_2.D("types", list);
                final ArrayList serializers = TextBindingAdapters.serializersForTypes(Modules.EMPTY, list, true);
                b0_2.A(serializers);
                final Serializer serializer = TextBindingAdapters.parametrizedSerializerOrNull(clazz, serializers, new DescriptorSupplier(1, list));
                // A null result is returned as null and is never wrapped.
                return (serializer == null) ? null : TextBindingAdapters.wrapSerializer(serializer);
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Both branches are identical; the variant only matters inside createSerializer.
        switch (variant) {
            case 0: {
                return createSerializer((KClass)o, (List)o2);
            }
            default: {
                return createSerializer((KClass)o, (List)o2);
            }
        }
    }
}
