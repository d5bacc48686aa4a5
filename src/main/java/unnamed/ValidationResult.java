package unnamed;

/** Room's RoomOpenDelegate.ValidationResult. */
public record ValidationResult(String expectedFoundMsg, boolean isValid) {
}
