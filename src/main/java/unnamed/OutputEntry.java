package unnamed;

/** An entry of an output queue: priority, barrier, named or group entry. */
public interface OutputEntry {
}
