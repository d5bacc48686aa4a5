package unnamed;

public final class ZeroOffsetChecker {

   public static final ZeroOffsetChecker INSTANCE = new ZeroOffsetChecker();
   public final AtomicRef offset = li.l(0L);


   public final boolean check(long first, long second) {
      // True when first minus second plus the stored offset is zero; with offset 0, 7 and 7 give
      // true.
      return first - second + ((Number)this.offset.a).longValue() == 0L;
   }
}
