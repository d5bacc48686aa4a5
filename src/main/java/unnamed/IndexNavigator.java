package unnamed;

/**
 * Steps through positions of a sequence (such as text boundaries); -1 means there is none in that
 * direction.
 */
public interface IndexNavigator {
    int previous(int pos);

    int next(int pos);

    int nextIfFollowed(int pos);

    int previousIfPreceded(int pos);
}
