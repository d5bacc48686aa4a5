package unnamed;

/** An edit command: Deletes text around the selection, by characters. */
public interface SurroundingDeleteCommand extends EditCommand {
}
