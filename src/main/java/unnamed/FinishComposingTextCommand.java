package unnamed;

/** An edit command: Ends the composition, leaving the text as it is (FinishCompose is one). */
public interface FinishComposingTextCommand extends EditCommand {
}
