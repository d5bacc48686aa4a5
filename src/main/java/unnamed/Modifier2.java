package unnamed;

/** What a composed modifier's factory is given and gives back (every Modifier is one). */
public interface Modifier2 {
}
