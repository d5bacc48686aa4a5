package unnamed;

import java.util.List;

/** A batch of touch events (indirect touch input): one TouchPoint per pointer. */
public interface PointerEventBatch {
    List changes();
}
