package unnamed;

/** The state a host is in, as CollectLambda kind 2 hands it to the host's callback. */
public interface HostState {
}
