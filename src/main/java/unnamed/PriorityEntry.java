package unnamed;

/** An output entry that goes to the front of its queue. */
public interface PriorityEntry extends OutputEntry {
}
