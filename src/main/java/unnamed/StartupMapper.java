package unnamed;

/** A startup's mapper: gives the value the controller starts with. */
public interface StartupMapper {
    Object map(StartupController controller);
}
