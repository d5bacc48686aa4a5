package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Where something is drawn: its offset (a PackedOffset). */
public final class OffsetCell {
    public final AtomicReference<Object> offsetState = new AtomicReference<>(new PackedOffset(0L));
}
