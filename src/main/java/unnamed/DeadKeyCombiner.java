package unnamed;

/** Remembers a dead key (an accent) until the next character, which it is combined with. */
public final class DeadKeyCombiner {
    public Integer pendingDeadChar;
}
