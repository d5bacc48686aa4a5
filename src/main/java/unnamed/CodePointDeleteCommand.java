package unnamed;

/** An edit command: Deletes text around the selection, by code points. */
public interface CodePointDeleteCommand extends EditCommand {
}
