package unnamed;

/** A vertical arrangement under the name the screens hold it by. */
public interface ColumnArrangement extends VerticalArrangement {
}
