package unnamed;

/** The node of Modifier.animateItem: the specs a lazy layout animates its item's appearance, move and disappearance with (null: not animated). */
public final class AnimateItemNode extends BaseController {
    public Binding2 fadeInSpec;
    public PlacementSpec placementSpec;
    public Binding2 fadeOutSpec;
}
