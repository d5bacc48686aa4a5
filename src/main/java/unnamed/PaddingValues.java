package unnamed;

/** Padding values: the left and right sides by layout direction, the bottom and the top, in dp (see TabSize). */
public interface PaddingValues extends PaddingInsets {
}
