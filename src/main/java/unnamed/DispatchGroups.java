package unnamed;

/** The dispatch groups: DEFAULT is kotlinx's default dispatcher. */
public final class DispatchGroups {
    public static final DispatchGroup DEFAULT = new DispatchGroup(kotlinx.coroutines.Dispatchers.getDefault());

    private DispatchGroups() {
    }
}
