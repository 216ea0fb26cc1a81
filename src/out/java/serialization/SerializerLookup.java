/*
 * Maps a Kotlin class to a serializer through TextBindingAdapters.serializerOrNull, as a
 * one-argument function. The variant, fixed at construction, decides whether a found serializer is
 * returned as is or passed through wrapSerializer. A class with no serializer gives null in both
 * variants. BuiltinSerializers hands the two shared instances to its SerializerCache constructors.
 */
package serialization;

import kotlin.jvm.functions.Function1;

import io.ktor.utils.io.b0_2;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KClass;

import reflect.TextBindingAdapters;

public final class SerializerLookup extends Lambda implements Function1 {
    /**
     * Variant 0 returns the serializerOrNull result unchanged. Variant 1 wraps it.
     */
    public static final SerializerLookup NULLABLE_LOOKUP = new SerializerLookup(0);
    public static final SerializerLookup LOOKUP = new SerializerLookup(1);

    /**
     * Final, so each instance keeps the same behaviour for its whole life.
     */
    public final int variant;

    public SerializerLookup(final int variant) {
        // Arity 1 matches Function1, since invoke takes one argument.
        super(1);
        this.variant = variant;
    }

    /**
     * Both outer branches are identical, so the inner switch on variant decides the result.
     * Variant 0 returns serializerOrNull as is. Any other value wraps a found serializer and
     * otherwise returns null.
     */
    @Override
    public final Object invoke(final Object o) {
        switch (variant) {
            case 0: {
                // The cast throws ClassCastException when the argument is not a KClass.
                final KClass clazz = (KClass)o;
                Serializer serializer = null;
                switch (variant) {
                    case 0: {
                        b0_2.D("it", clazz);
                        serializer = TextBindingAdapters.serializerOrNull(clazz);
                        break;
                    }
                    default: {
                        b0_2.D("it", clazz);
                        final Serializer found = TextBindingAdapters.serializerOrNull(clazz);
                        // The null check keeps wrapSerializer from ever seeing a missing
                        // serializer, so the wrapping variant also returns null for such a class.
                        if (found != null) {
                            serializer = TextBindingAdapters.wrapSerializer(found);
                        }
                        break;
                    }
                }
                return serializer;
            }
            default: {
                final KClass clazz = (KClass)o;
                Serializer serializer2 = null;
                switch (variant) {
                    case 0: {
                        b0_2.D("it", clazz);
                        serializer2 = TextBindingAdapters.serializerOrNull(clazz);
                        break;
                    }
                    default: {
                        b0_2.D("it", clazz);
                        final Serializer found = TextBindingAdapters.serializerOrNull(clazz);
                        if (found != null) {
                            serializer2 = TextBindingAdapters.wrapSerializer(found);
                        }
                        break;
                    }
                }
                return serializer2;
            }
        }
    }
}
