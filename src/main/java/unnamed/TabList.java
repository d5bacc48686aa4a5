package unnamed;

import java.util.List;

/** The libraries listed on the open-source licences screen. */
public class TabList {
    public final List items;

    public TabList(List items) {
        this.items = items;
    }
}
