package unnamed;

/** A growable array (GrowableArray) under the name the state observer's maps use. */
public class ObjectVector extends GrowableArray {
}
