/*
 * Navigation argument type for lists of enum values. It leaves the parsing of each element to an
 * EnumNavType for the given class and stores whole lists in a Bundle as serializable ArrayLists.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListNavType extends NavType {

   public final EnumNavType elementType;


   public ListNavType(Class type) {
      super(true);
      this.elementType = new EnumNavType(type);
   }

   public final String getName() {
      String name = this.elementType.type.getName();
      StringBuilder builder = new StringBuilder("List<");
      builder.append(name);
      builder.append("}>");
      return builder.toString();
   }

   public final Object parseValue(Object value, String text) {
      List list = (List)value;
      EnumNavType type = this.elementType;
      // Parses text into one more element and returns a new list with it appended, so ["A"] with
      // "B" gives ["A", "B"]; with no list yet, the result holds only that element.
      return list != null?CollectionsKt.plus(list, CollectionsKt.listOf(type.parseValue(text))):CollectionsKt.listOf(type.parseValue(text));
   }

   public final Object parseValue(String text) {
      return CollectionsKt.listOf(this.elementType.parseValue(text));
   }

   public final void put(Bundle bundle, String key, Object value) {
      List list = (List)value;
      // A null key throws NullPointerException here.
      key.getClass();
      ArrayList copy;
      if(list != null) {
         // The list is copied into an ArrayList, which is Serializable, before putSerializable; a
         // null list stores null under the key.
         copy = new ArrayList(list);
      } else {
         copy = null;
      }

      bundle.putSerializable(key, copy);
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ListNavType)) {
         return false;
      } else {
         EnumNavType otherType = ((ListNavType)other).elementType;
         // Two list types are equal when their element types are equal.
         return this.elementType.equals(otherType);
      }
   }

   public final int hashCode() {
      // Hashes the element class while equals compares whole element types; equal types have equal classes.
      return this.elementType.type.hashCode();
   }
}
