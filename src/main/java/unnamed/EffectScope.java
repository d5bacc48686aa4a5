package unnamed;

/** The scope a DisposableEffect's effect runs in (Compose's DisposableEffectScope); ResultValue is it. */
public interface EffectScope {
}
