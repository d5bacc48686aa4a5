package unnamed;

/**
 * rememberSaveable's holder (Compose's SaveableHolder): the registry (policy) and key (name) its
 * value is registered under, the saver (producer), the value and the inputs (args); listener is
 * the registry's entry while it is registered.
 */
public final class StateStore {
    public UpdatePolicy policy;
    public String name;
    public StateProducer producer;
    public Object value;
    public Object[] args;
    public Listener listener;

    public StateStore(StateProducer producer, UpdatePolicy policy, String name, Object value, Object[] args) {
        this.producer = producer;
        this.policy = policy;
        this.name = name;
        this.value = value;
        this.args = args;
    }

    /** Registers the value with the registry under the key (when there is a registry). */
    public void release() {
        if (policy != null) {
            listener = policy.registerProvider(name, () -> value != null ? producer.compute(this, value) : null);
        }
    }
}
