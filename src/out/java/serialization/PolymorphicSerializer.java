package serialization;

import androidx.lifecycle.c1_2;

import collections.EmptyValues;

import core.Lazy;
import core.LazyMode;

import descriptors.SerialDescriptor;

import internal.PolymorphicSerializerBase;

import io.ktor.utils.io.b0_2;

import jvm.ClassReference;

import reflect.ClassRef;

public final class PolymorphicSerializer extends PolymorphicSerializerBase {
    
    public final ClassRef baseClass;
    
    public final EmptyValues typeInfo;
    
    public final Lazy descriptorLazy;

    public PolymorphicSerializer(final ClassReference baseClass) {
        this.baseClass = baseClass;
        // typeInfo is always the empty instance.
        this.typeInfo = EmptyValues.INSTANCE;
        // The descriptor is built on the first getDescriptor call. Publication mode may let
        // concurrent first calls each compute it, but only one result is kept.
        this.descriptorLazy = b0_2.r0(LazyMode.PUBLICATION, new c1_2(11, this));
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
