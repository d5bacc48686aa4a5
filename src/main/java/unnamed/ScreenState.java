package unnamed;

/** A screen's state, which composes its main section and its footer, events going to onEvent. */
public interface ScreenState {
    void main(UnaryFunction onEvent, Modifier modifier, Composer composer);

    void footer(UnaryFunction onEvent, Composer composer);
}
