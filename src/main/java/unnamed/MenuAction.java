package unnamed;

/** What a text context-menu item does when chosen, given the menu session (which it may close). */
public interface MenuAction {
    Object invoke(Object session);
}
