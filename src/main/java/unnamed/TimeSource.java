package unnamed;

/** Where the time comes from (a clock). */
public interface TimeSource {
}
