package unnamed;

/** How a scroll or other mutation ranks against one already running: a lower one is refused, an equal or higher one takes over. */
public enum ScrollPriority {
    Default,
    UserInput,
    PreventUserInput
}
