package unnamed;

/** A growable array (Array2) under the name the state observer's maps use. */
public class ObjectVector extends Array2 {
}
