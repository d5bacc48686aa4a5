/*
 * Wraps another session and forwards almost every call to it unchanged, but serves its own holder
 * wrapper and configuration. The constructor calls prepare on the given config's settings. It also
 * wraps the delegate's holder once, so getHolder returns that same wrapper on every call.
 */
package unnamed;

import java.util.ArrayList;

public final class DelegatingSession implements TrackerSession {
    /**
     * Receives every call except getHolder, getCurrentState and createState, which this class
     * answers itself.
     */
    public final TrackerSession delegate;
    public final BufferWrapper wrapper;

    public final Config config;

    public DelegatingSession(TrackerSession delegate, Config config) {
        this.delegate = delegate;
        this.config = config;
        // The holder is read from the delegate before prepare runs, and the wrapper is built after
        // it. The wrapper keeps that one holder for the life of this object.
        Settings settings = config.settings;
        SessionHolder holder = delegate.getHolder();
        settings.prepare();
        this.wrapper = new BufferWrapper(holder);
    }

    @Override
    public final boolean isSuspended() {
        return delegate.isSuspended();
    }

    @Override
    public final boolean isIdle() {
        return delegate.isIdle();
    }

    @Override
    public final Snapshot getPrimaryChannel() {
        return delegate.getPrimaryChannel();
    }

    @Override
    public final SessionChannel getSecondaryChannel() {
        return delegate.getSecondaryChannel();
    }

    @Override
    public final SessionConfig getDefaultConfig() {
        return delegate.getDefaultConfig();
    }

    @Override
    public final boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public final void addItems(ArrayList items) {
        delegate.addItems(items);
    }

    @Override
    public final void removeItems(ArrayList items) {
        delegate.removeItems(items);
    }

    @Override
    public final SessionHolder getHolder() {
        return wrapper;
    }

    @Override
    public final ConfigView getCurrentState() {
        // Returns the config given at construction rather than asking the delegate. createState
        // returns this same object, not a new one.
        return config;
    }

    @Override
    public final void setPaused(boolean paused) {
        delegate.setPaused(paused);
    }

    @Override
    public final void setActive(boolean active) {
        delegate.setActive(active);
    }

    @Override
    public final ConfigView createState() {
        return config;
    }

    @Override
    public final void setConfig(SessionConfig config) {
        // Only the delegate receives the new config. The config field that getCurrentState and
        // createState return is left unchanged.
        delegate.setConfig(config);
    }

    @Override
    public final void addItem(Item item) {
        delegate.addItem(item);
    }

    @Override
    public final void removeItem(Item item) {
        delegate.removeItem(item);
    }

    @Override
    public final void updateItem(Item update) {
        delegate.updateItem(update);
    }

    @Override
    public final void deleteItem(Item item) {
        delegate.deleteItem(item);
    }
}
