package unnamed;

/** The scope a DisposableEffect's effect runs in (Compose's DisposableEffectScope); effects get it as null here. */
public final class ResultValue implements EffectScope {
}
