package unnamed;

import java.util.ArrayList;

/** The pointers a gesture holds and how far it consumed their changes (0: down, 1: move). */
public final class LambdaConstraints {
    public final ArrayList<Object> pointers = new ArrayList<>();
    public int consumedPass = -1;
}
