package unnamed;

/**
 * What a CameraStateHolder is made for and may be handed a new one of. LABEL: the text style of a
 * text field's input (Material 3 bodyLarge, 16 sp), under the same name.
 */
public interface CameraInfo {
    TextStyleSpec LABEL = new TextStyleSpec(0L, 16f, FontSpec.NORMAL);
}
