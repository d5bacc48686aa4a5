package unnamed;

/** The scroll position of a scrolling column (Compose's ScrollState) under the name some screens hold it by. */
public final class Decoration extends ScrollState {
}
