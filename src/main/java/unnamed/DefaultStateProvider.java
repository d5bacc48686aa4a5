/*
 * Interface that adds a default state to BaseState, returning the shared Defaults.EMPTY unless an
 * implementer overrides it.
 */
package unnamed;

public interface DefaultStateProvider extends BaseState {
    default DelayUtils getDefaultState() {
        return Defaults.EMPTY;
    }
}
