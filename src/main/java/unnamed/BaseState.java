package unnamed;

/** Something with a default state marker. */
public interface BaseState {
    DelayUtils getDefaultState();
}
