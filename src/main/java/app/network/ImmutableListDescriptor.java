/*
 * Describes a list of strings for serialization under the serial name
 * kotlinx.serialization.immutable.ImmutableList, and ImmutableListSerializer reports it as its
 * descriptor. Index lookup, element count and element descriptors are forwarded to the descriptor
 * of a String list serializer made in the constructor. The other answers are fixed: kind LIST,
 * element names equal to their decimal index, no annotations, and nothing optional, nullable or
 * inline.
 */
package app.network;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

import java.util.List;

public final class ImmutableListDescriptor implements SerialDescriptor {
   public final SerialDescriptor delegate;
   public final String serialName;

   public ImmutableListDescriptor() {
      KSerializer serializer = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
      // The element descriptor is String's serializer's, and it is set once per instance.
      this.delegate = BuiltinSerializersKt.ListSerializer(serializer).getDescriptor();
      this.serialName = "kotlinx.serialization.immutable.ImmutableList";
   }

   @Override
   public int getElementIndex(String name) {
      // The list descriptor parses the name as a number, so "2" gives 2 and a non-numeric name
      // throws.
      return this.delegate.getElementIndex(name);
   }

   @Override
   public String getElementName(int index) {
      this.delegate.getClass();
      // Index 3 is named "3", and no range check is made.
      return String.valueOf(index);
   }

   @Override
   public int getElementsCount() {
      return this.delegate.getElementsCount();
   }

   @Override
   public SerialDescriptor getElementDescriptor(int index) {
      return this.delegate.getElementDescriptor(index);
   }

   @Override
   public List getElementAnnotations(int index) {
      // The delegate call still rejects a negative index. Its result is dropped, and the list
      // returned is always empty.
      this.delegate.getElementAnnotations(index);
      return CollectionsKt.emptyList();
   }

   @Override
   public SerialKind getKind() {
      this.delegate.getClass();
      return StructureKind.LIST.INSTANCE;
   }

   @Override
   public String getSerialName() {
      return this.serialName;
   }

   @Override
   public boolean isElementOptional(int index) {
      this.delegate.isElementOptional(index);
      return false;
   }

   @Override
   public boolean isNullable() {
      this.delegate.getClass();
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
      return CollectionsKt.emptyList();
   }
}
