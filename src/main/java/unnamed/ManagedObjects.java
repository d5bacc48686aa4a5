package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The objects a snapshot already manages. */
public final class ManagedObjects {
    public final List managedObjects = new ArrayList();
}
