/*
 * Modifier element carrying a fade-in spec, a placement spec and a fade-out spec for lazy layout
 * items. create builds a fresh AnimateItemNode from the three specs, and update copies them onto
 * an existing node; equals and hashCode compare the same three fields so an unchanged element can
 * be told apart from a changed one.
 */
package unnamed;

public final class LazyLayoutAnimateItemElement extends NodeElement {
    public final Binding2 fadeInSpec;
    public final PlacementSpec placementSpec;
    public final Binding2 fadeOutSpec;

    public LazyLayoutAnimateItemElement(Binding2 fadeInSpec, PlacementSpec placementSpec, Binding2 fadeOutSpec) {
        super();
        this.fadeInSpec = fadeInSpec;
        this.placementSpec = placementSpec;
        this.fadeOutSpec = fadeOutSpec;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == ((Object)object)) {
            return true;
        }
        if((object instanceof LazyLayoutAnimateItemElement)) {
            LazyLayoutAnimateItemElement element = (LazyLayoutAnimateItemElement)object;
            // The fade specs may be null and are compared null-safely; placementSpec is
            // dereferenced directly, so it must be non-null.
            if(Equality.areEqual(this.fadeInSpec, element.fadeInSpec) && this.placementSpec.equals(element.placementSpec)) {
                Binding2 fadeOut = this.fadeOutSpec;
                return Equality.areEqual(fadeOut, element.fadeOutSpec) ? true : false;
            }
        }
        return false;
    }

    @Override
    public final BaseController create() {
        AnimateItemNode node = new AnimateItemNode();
        node.fadeInSpec = this.fadeInSpec;
        node.placementSpec = this.placementSpec;
        node.fadeOutSpec = this.fadeOutSpec;
        return node;
    }

    @Override
    public final int hashCode() {
        Binding2 fadeIn = this.fadeInSpec;
        int fadeOutHash = 0;
        int fadeInHash = fadeIn == null ? 0 : fadeIn.hashCode();
        // Each step multiplies by 31 and adds the next hash, with nulls counting as 0; with both
        // fades null the result is placementSpec.hashCode() times 31.
        int combined = (this.placementSpec.hashCode() + fadeInHash * 0x1F) * 0x1F;
        Binding2 fadeOut = this.fadeOutSpec;
        if(fadeOut != null) {
            fadeOutHash = fadeOut.hashCode();
        }
        return combined + fadeOutHash;
    }

    @Override
    public final void update(BaseController controller) {
        AnimateItemNode node = (AnimateItemNode)controller;
        node.fadeInSpec = this.fadeInSpec;
        node.placementSpec = this.placementSpec;
        node.fadeOutSpec = this.fadeOutSpec;
    }

    @Override
    public final String toString() {
        return "LazyLayoutAnimateItemElement(fadeInSpec=" + this.fadeInSpec + ", placementSpec=" + this.placementSpec + ", fadeOutSpec=" + this.fadeOutSpec + ")";
    }
}
