package unnamed;

/** What an active request (ActiveRequest) was made for. */
public interface Descriptor {
}
