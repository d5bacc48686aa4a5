package unnamed;

/** InputConnectionProvider's vector of connection keys (an GrowableArray made over an initial array); b adds one. */
public final class ConnectionKeyVector extends GrowableArray {
    public ConnectionKeyVector(Object[] initial) {
        setArray(initial);
    }

    public void b(Object element) {
        add(element);
    }
}
