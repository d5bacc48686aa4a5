package unnamed;

/** The owner of a composition's views and services, for which a match is looked up among candidates. */
public interface Owner {
    /** The text input service of the owner's view. */
    TextInputService getTextInputService();

}
