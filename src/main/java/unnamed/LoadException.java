/*
 * Checked exception that carries only a message string.
 */
package unnamed;

public final class LoadException extends Exception {
   public LoadException(String ms) {
      super(ms);
   }
}
