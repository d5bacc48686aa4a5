package unnamed;

/** An edit command: Sets the selection. */
public interface SelectionEditCommand extends EditCommand {
}
