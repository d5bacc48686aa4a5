package unnamed;

/** InputConnectionProvider's vector of connection keys (an Array2 made over an initial array); b adds one. */
public final class tg2 extends Array2 {
    public tg2(Object[] initial) {
        setArray(initial);
    }

    public void b(Object element) {
        add(element);
    }
}
