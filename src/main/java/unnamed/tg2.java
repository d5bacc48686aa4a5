package unnamed;

/** InputConnectionProvider's vector of connection keys (an GrowableArray made over an initial array); b adds one. */
public final class tg2 extends GrowableArray {
    public tg2(Object[] initial) {
        setArray(initial);
    }

    public void b(Object element) {
        add(element);
    }
}
