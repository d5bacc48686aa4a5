package unnamed;

/** Takes a horizontal offset in pixels. */
public interface OffsetReceiver {
    void accept(int x);
}
