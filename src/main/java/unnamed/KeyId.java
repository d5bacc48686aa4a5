package unnamed;

/** A key by which a registry's map holds an entry's state; equal keys name the same entry. */
public final class KeyId {
    public final Object key;

    public KeyId(Object key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyId && java.util.Objects.equals(((KeyId) other).key, key);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(key);
    }
}
