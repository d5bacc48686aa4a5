/*
 * Event listener whose onEvent does nothing, for places that need a listener but no reaction.
 */
package unnamed;

public final class NoOpDrawListener implements EventListener {
    @Override
    public final void onEvent(Event event) {
    }
}
