package unnamed;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A mutable reference to one value; also the instance named name of a scope, kept once per name
 * in instances.
 */
public class Holder implements Serializable {
    public static final HashMap<String, Holder> instances = new HashMap<>();

    public Object value;
    public final Object scope;
    public final String name;

    public Holder() {
        this(null, null);
    }

    public Holder(Object scope, String name) {
        this.scope = scope;
        this.name = name;
    }
}
