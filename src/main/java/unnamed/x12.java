package unnamed;

import java.util.ArrayList;

/** Something observed: V holds its observers, k removes one. */
public final class x12 {
    public final Observers V = new Observers();

    public static final class Observers {
        public final ArrayList<Object> items = new ArrayList<>();

        public void k(Object observer) {
            items.remove(observer);
        }
    }
}
