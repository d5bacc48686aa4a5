/*
 * A receiver that creates its listener list, then passes itself to the consumer during
 * construction so the consumer can configure it.
 */
package unnamed;

public final class ReceiverBridge extends ReceiverBase {
    public final ListenerList listeners;
    
    public ReceiverBridge(final Consumer consumer) {
        super();
        this.listeners = new ListenerList();
        consumer.invoke(this);
    }
    
    @Override
    public final ListenerList getListeners() {
        return this.listeners;
    }
}
