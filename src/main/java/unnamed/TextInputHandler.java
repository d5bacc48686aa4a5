package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A text field's key input: the field's value ([textState]), whether it can be edited, its edit
 * processor and dead-key state; apply runs edit commands on the value and reports the result
 * through onValueChange.
 */
public final class TextInputHandler {
    public final EditProcessor editProcessor;
    public final boolean editable;
    public final boolean singleLine;
    public final DeadKeyCombiner deadKeyCombiner = new DeadKeyCombiner();
    public final Function1<Object, Object> onValueChange;
    public final InputState inputState = new InputState();
    public final ImeSession imeSession;
    public EditingState textState;
    public Object textLayout;

    public TextInputHandler(EditingState textState, boolean editable, boolean singleLine, ImeSession imeSession, Function1<Object, Object> onValueChange) {
        this.textState = textState;
        this.editable = editable;
        this.singleLine = singleLine;
        this.imeSession = imeSession;
        this.onValueChange = onValueChange;
        this.editProcessor = new EditProcessor(new TextBuffer(textState.text, TextRanges.start(textState.selection), TextRanges.end(textState.selection)));
    }

    /** Applies the commands to the current value and hands the new value on. */
    public void apply(List<EditCommand> commands) {
        TextBuffer buffer = new TextBuffer(textState.text, TextRanges.start(textState.selection), TextRanges.end(textState.selection));
        for (EditCommand command : commands) {
            command.apply(buffer);
        }
        Long composition = buffer.hasComposition() ? TextRanges.pack(buffer.compositionStart, buffer.compositionEnd) : null;
        textState = new EditingState(buffer.text.toString(), TextRanges.pack(buffer.selectionStart, buffer.selectionEnd), composition);
        onValueChange.invoke(textState);
    }

    /** Whether the field changed through key input since it was last read. */
    public static final class InputState {
        public boolean changed;
    }

    /** The field's input method session: snapshot gives what a key command may read of it. */
    public interface ImeSession {
        Object snapshot();
    }
}
