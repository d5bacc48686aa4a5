package unnamed;

/** What has intrinsic sizes: its widest natural width at a given height. */
public interface IntrinsicSizing {
    int maxIntrinsicWidth(int height);
}
