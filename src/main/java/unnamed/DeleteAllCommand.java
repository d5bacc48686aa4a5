package unnamed;

/** An edit command: Deletes all the text. */
public interface DeleteAllCommand extends EditCommand {
}
