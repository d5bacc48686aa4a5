package unnamed;

/** A slider's colours (Material's SliderColors) under the name some sliders take them by; ToggleStyle is one. */
public interface ShadowStyle {
}
