package unnamed;

/** A row's arrangement (Arrangement.Horizontal): the build's arrangements, with spacing as the space between children. */
public interface HorizontalArrangement extends VerticalArrangement {
    default float spacing() {
        return getSpacing();
    }
}
