/*
 * Calls getDestination and then hands the whole iterable to the target in a single appendAll call.
 */
package unnamed;

public final class BatchAppender extends AppenderBase {
    public final void addAll(Iterable iterable) {
        getDestination();
        ((AppendTarget) this.target).appendAll(iterable);
    }

    public BatchAppender(AppenderBuilder appenderBuilder) {
        super(appenderBuilder);
    }
}
