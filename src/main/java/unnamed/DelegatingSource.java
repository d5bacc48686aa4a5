/*
 * Implements us1 by holding a single au0 delegate set at construction.
 */
package unnamed;

public final class DelegatingSource implements us1 {

   public final au0 delegate;


   public DelegatingSource(au0 delegate) {
      this.delegate = delegate;
   }
}
