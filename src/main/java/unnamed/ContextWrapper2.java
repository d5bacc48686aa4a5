/*
 * Builds the base wrapper; the getClass call makes a null settings argument throw
 * NullPointerException.
 */
package unnamed;

public final class ContextWrapper2 extends ContextWrapperBase {
    public ContextWrapper2(Settings contextManager) {
        super();
        contextManager.getClass();
    }
}
