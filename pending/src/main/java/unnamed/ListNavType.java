package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigation type for a list of one element type; the list is stored in a Bundle as a serializable
 * ArrayList.
 */
public final class ListNavType extends l80 {

   public final dj2 elementType;


   public ListNavType(Class type) {
      super(true);
      this.elementType = new dj2(type);
   }

   public final String b() {
      String name = this.elementType.r.getName();
      StringBuilder builder = new StringBuilder("List<");
      builder.append(name);
      // The name ends in "}>", so any matching on this text must use that exact form.
      builder.append("}>");
      return builder.toString();
   }

   public final Object c(Object value, String text) {
      List list = (List)value;
      dj2 type = this.elementType;
      // A parsed value is appended to an existing list, so repeated arguments accumulate; with no
      // list it becomes a one-element list.
      return list != null?n80.w0(list, gt2.J(type.d(text))):gt2.J(type.d(text));
   }

   public final Object d(String text) {
      return gt2.J(this.elementType.d(text));
   }

   public final void e(Bundle bundle, String key, Object value) {
      List list = (List)value;
      key.getClass();
      ArrayList copy;
      if(list != null) {
         // Copied into an ArrayList, which is serializable, so the caller's list type does not
         // matter; null is stored as null.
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
         dj2 otherType = ((ListNavType)other).elementType;
         return this.elementType.equals(otherType);
      }
   }

   public final int hashCode() {
      // Hashes field q while equals compares whole element types; equal types must keep equal q.
      return this.elementType.q.hashCode();
   }
}
