/*
 * Continuation frame for ContentSource.load that saves the result it is resumed with and calls
 * load again, passing itself.
 */
package unnamed;

public final class DelegatingContinuation extends dg0 {

   public UriRequest request;
   public int index;
   public Object result;
   public int label;
   public final ContentSource source;


   public DelegatingContinuation(ContentSource source, dg0 completion) {
      super(completion);
      this.source = source;
   }

   public final Object t(Object result) {
      this.result = result;
      // Setting the sign bit of label marks the frame as resumed before load is re-entered.
      this.label = this.label | Integer.MIN_VALUE;
      return this.source.load(null, this);
   }
}
