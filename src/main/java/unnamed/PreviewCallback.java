package unnamed;

/** A preview job's callback: each value it reports becomes its host's latest. */
public final class PreviewCallback implements Binder {
    public final PreviewHost host;

    public PreviewCallback(PreviewHost host) {
        this.host = host;
    }

    @Override
    public Object invoke(Object value) {
        host.latest = value;
        return kotlin.Unit.INSTANCE;
    }
}
