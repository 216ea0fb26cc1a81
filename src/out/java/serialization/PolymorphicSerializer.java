/*
 * Polymorphic serializer for a given base class. It has an empty type list, and its descriptor
 * comes from a Lazy value rather than being built in the constructor.
 */
package serialization;

import androidx.lifecycle.c1_2;

import kotlin.collections.EmptyList;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

import io.ktor.utils.io.b0_2;

import kotlin.jvm.internal.ClassReference;

import kotlin.reflect.KClass;

public final class PolymorphicSerializer extends AbstractPolymorphicSerializer {
    
    public final KClass baseClass;
    
    public final EmptyList typeInfo;
    
    public final Lazy descriptorLazy;

    public PolymorphicSerializer(final ClassReference baseClass) {
        this.baseClass = baseClass;
        this.typeInfo = EmptyList.INSTANCE;
        // b0_2.r0 receives PUBLICATION mode and a c1_2 made from 11 and this. getDescriptor reads
        // the resulting Lazy, so the descriptor is produced only when it is first requested.
        this.descriptorLazy = b0_2.r0(LazyThreadSafetyMode.PUBLICATION, new c1_2(11, this));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor)this.descriptorLazy.getValue();
    }

    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ")";
    }
}
