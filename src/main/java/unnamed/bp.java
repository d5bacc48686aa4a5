package unnamed;

/** A border's stroke (its width and brush) under its shrunk name; a surface without a border has none. */
public interface bp {
}
