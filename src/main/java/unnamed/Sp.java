package unnamed;

/** A text's alignment (Compose's TextAlign: 1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end). */
public final class Sp {
    public final int value;

    public Sp(int value) {
        this.value = value;
    }
}
