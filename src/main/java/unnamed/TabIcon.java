package unnamed;

/**
 * A remembered setting of the licences list (its default is PaddingState.remember(composer)) handed
 * from QuadGeometry.drawTabs to TabsLayout.draw. Only TabsLayout reads it.
 */
public final class TabIcon {
}
