package unnamed;

/**
 * Dimensions of a licence row and its sheet's drag handle; R8 inlined every value as a constant at
 * its use (MergedComposables.drawBadge: 32 x 4 dp, 2 dp corners), so the instance carries none.
 */
public final class InnerState {
}
