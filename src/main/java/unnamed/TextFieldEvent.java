package unnamed;

/** An event of the export form's text fields (text, selection, custom value...), handled by kind. */
public interface TextFieldEvent {
}
