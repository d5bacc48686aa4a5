/*
 * A node element that makes an EmptyNode and does nothing on update. Equality is by identity, and
 * the hash code is a fixed constant.
 */
package unnamed;

final class EmptyNodeElement extends NodeElement {
    public static final EmptyNodeElement INSTANCE = new EmptyNodeElement();

    public EmptyNodeElement() {
    }

    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final BaseController create() {
        return new EmptyNode();
    }

    public final int hashCode() {
        return 1019320052;
    }

    @Override
    public final void update(BaseController node) {
    }
}
