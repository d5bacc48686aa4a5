package unnamed;

/** A value held for a script bridge; reset drops it. */
public final class JsValue {
    public Object value;

    public void reset() {
        value = null;
    }
}
