package unnamed;

/** An event of a detail screen, handed to its DetailModel. */
public interface DetailEvent {
}
