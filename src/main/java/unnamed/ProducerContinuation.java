/*
 * Resumes a suspended produce call. It keeps the result in value, sets the highest bit
 * (Integer.MIN_VALUE) of state, and calls the owner's produce again with itself.
 */
package unnamed;

public final class ProducerContinuation
extends Continuation2 {
    public Object value;
    public final Producer owner;
    public int state;

    public ProducerContinuation(Producer producer, Continuation2 continuation) {
        super(continuation);
        this.owner = producer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.state |= Integer.MIN_VALUE;
        return this.owner.produce(this);
    }
}
