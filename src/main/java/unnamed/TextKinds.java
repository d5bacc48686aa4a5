/*
 * Two shared Log2 instances, constructed with kind bytes 4 and 5.
 */
package unnamed;

public final class TextKinds {
    public static final Log2 FirstKind = new Log2((byte) 4);
    public static final Log2 SecondKind = new Log2((byte) 5);
}
