package unnamed;

import java.util.List;

/** The libraries of the licence list as its state holds them (a TabList). */
public final class TabData extends TabList {
    public TabData(List items) {
        super(items);
    }
}
