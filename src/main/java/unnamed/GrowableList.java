package unnamed;

import java.util.ArrayList;

/** A list built up one element at a time (kotlin's buildList builder). */
public final class GrowableList extends ArrayList {
}
