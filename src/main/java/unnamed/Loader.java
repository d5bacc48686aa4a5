package unnamed;

/** Two values loaded apart (left and right) and what they combine into (result, once combined). */
public final class Loader {
    public Object left;
    public Object right;
    public Object result;
}
