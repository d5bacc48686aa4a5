package unnamed;

/**
 * A setting of the licences screen handed unchanged from QuadGeometry.drawTabs to the list
 * (TabsLayout.draw) and the licence sheet (drawIndicator); its default is TabsDefaults.defaultColors.
 * Those two read it; nothing in this code reads a member of it yet.
 */
public final class TabColorDefaults {
}
