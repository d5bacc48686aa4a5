package unnamed;

/**
 * Table with one int per wp1 constant, all 0 except index 2, which holds 1.
 */
public abstract class EnumOrdinalMap {

   public static final int[] $SwitchMap$unnamed$wp1;


   static {
      int[] map = new int[wp1.values().length];

      try {
         map[2] = 1;
      } catch (NoSuchFieldError e) {
         ;
      }

      $SwitchMap$unnamed$wp1 = map;
   }
}
