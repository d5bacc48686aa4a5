package unnamed;

/**
 * A setting of the licences list handed from QuadGeometry.drawTabs to TabsLayout.draw; its default
 * is Keys.defaultShape. Only TabsLayout reads it.
 */
public final class TabShape {
}
