package unnamed;

/** A platform view shown in a layout node (Compose's AndroidViewHolder): told when its node is reused. */
public interface InteropViewAdapter {
    void onReuse();
}
