package unnamed;

/** A state that is read through its value (Compose's State); every ValueState is one. */
public interface og2 {
    Object getValue();
}
