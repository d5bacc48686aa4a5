package unnamed;

/** Holds the database a check is made on. */
public final class RefHolder {
    public final RoomDatabaseRef ref;

    public RefHolder(RoomDatabaseRef ref) {
        this.ref = ref;
    }
}
