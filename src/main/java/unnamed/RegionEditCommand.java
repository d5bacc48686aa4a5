package unnamed;

/** An edit command: Sets the composing region. */
public interface RegionEditCommand extends EditCommand {
}
