package unnamed;

/** Something measured in space; a Config is one kind of it. */
public interface SpaceMeasured {
}
