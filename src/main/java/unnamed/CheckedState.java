/*
 * Lets callers ask whether something is currently in a checked state.
 */
package unnamed;

public interface CheckedState {
    boolean isChecked();
}
