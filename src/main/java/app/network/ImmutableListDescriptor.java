package app.network;

import builtins.ListDescriptor;
import builtins.TextSerializer;

import collections.EmptyList;

import descriptors.Descriptor;
import descriptors.Kind;
import descriptors.StructureKinds;

import io.ktor.utils.io.b0_2;

import java.util.List;

/**
 * This descriptor takes its element lookups from a ListDescriptor but fixes its own serial name,
 * LIST kind, no nullability and no annotations.
 */
public final class ImmutableListDescriptor implements Descriptor {
   public final ListDescriptor delegate;
   public final String serialName;

   public ImmutableListDescriptor() {
      TextSerializer serializer = TextSerializer.INSTANCE;
      // The element descriptor is TextSerializer's, and it is set once per instance.
      this.delegate = new ListDescriptor(TextSerializer.DESCRIPTOR, 1);
      this.serialName = "kotlinx.serialization.immutable.ImmutableList";
   }

   @Override
   public int getElementIndex(String name) {
      b0_2.D("name", name);
      return this.delegate.getElementIndex(name);
   }

   @Override
   public String getElementName(int index) {
      this.delegate.getClass();
      // The element name is the index itself, so index 2 gives "2".
      return String.valueOf(index);
   }

   @Override
   public int getElementsCount() {
      return this.delegate.elementCount;
   }

   @Override
   public Descriptor getElementDescriptor(int index) {
      return this.delegate.getElementDescriptor(index);
   }

   @Override
   public List getElementAnnotations(int index) {
      this.delegate.getElementAnnotations(index);
      return EmptyList.INSTANCE;
   }

   @Override
   public Kind getKind() {
      this.delegate.getClass();
      return StructureKinds.LIST;
   }

   @Override
   public String getSerialName() {
      return this.serialName;
   }

   @Override
   public boolean isElementOptional(int index) {
      this.delegate.isElementOptional(index);
      // No element is ever optional, whatever the index.
      return false;
   }

   @Override
   public boolean isNullable() {
      this.delegate.getClass();
      // A null list is never described by this descriptor.
      return false;
   }

   @Override
   public final boolean isInline() {
      this.delegate.getClass();
      return false;
   }

   @Override
   public List getAnnotations() {
      this.delegate.getClass();
      return EmptyList.INSTANCE;
   }
}
