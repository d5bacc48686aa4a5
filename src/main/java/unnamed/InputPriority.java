package unnamed;

/**
 * Priority of a mutation of shared UI state (MutatePriority): a higher one cancels a lower one
 * running, a lower one waits or fails.
 */
public enum InputPriority {
    Default,
    UserInput,
    PreventUserInput
}
