package unnamed;

import java.util.ArrayList;

/** What an annotator adds to a text, kept while it runs. */
public final class Keeper {
    public final ArrayList<Object> added = new ArrayList<>();
}
