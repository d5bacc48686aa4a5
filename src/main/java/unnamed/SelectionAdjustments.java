package unnamed;

/** How a text selection is adjusted as it is dragged: by character (NONE), word, paragraph, or as the default does. */
public enum SelectionAdjustments {
    NONE,
    CHARACTER,
    WORD,
    PARAGRAPH,
    DEFAULT
}
