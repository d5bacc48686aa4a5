package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A text field's selection (Compose's TextFieldSelectionManager): whether it takes input and can be
 * edited, its value (an EditorValue) and where a new one goes, the field's state (which also holds
 * its text layout), its clipboard and text service, and its selection handles.
 */
public class TextSelectionManager {
    public boolean enabled = true;
    public boolean editable = true;
    public EditorValue textValue = new EditorValue(new StyledText(""), 0L, null);
    /** Where the field's new values go (onValueChange). */
    public Function1<Object, Object> onValueChange = value -> {
        textValue = (EditorValue) value;
        return Unit.INSTANCE;
    };
    public CameraStateHolder layoutHolder;
    public CameraStateHolder state;
    public Object clipboard;
    public Object textService;
    public HandleState handleState = HandleState.None;
    /** Set once the selection has been handed to the text service. */
    public boolean done;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isEditable() {
        return editable;
    }

    public EditorValue getTextValue() {
        return textValue;
    }

    public EditorValue currentValue() {
        return textValue;
    }

    public void setHandleState(HandleState state) {
        this.handleState = state;
    }

    /** A value of the field: the text with its selection (packed start and end). */
    public static EditorValue createValue(StyledText text, long selection) {
        return new EditorValue(text, selection, null);
    }

    /** Before the selection is read: the value is the current one already, so nothing waits (compiled form). */
    public Object prepare(Object completion) {
        return Unit.INSTANCE;
    }

    /** The selected text and its range, or null when the selection is collapsed. */
    public Pair<String, TextRangeBox> selectedTextAndRange() {
        long range = textValue.selection;
        if (TextRangeBox.Companion.isCollapsed(range)) {
            return null;
        }
        int start = TextRangeBox.Companion.minIndex(range);
        int end = Math.max(RangePacking.start(range), RangePacking.end(range));
        return new Pair<>(textValue.text.text.substring(start, end), new TextRangeBox(range));
    }

    /** The selected text and its range as the text-service handover (DataFetchCoroutine) reads them, or null. */
    public Pair<String, TextSpan> currentSelection() {
        Pair<String, TextRangeBox> selection = selectedTextAndRange();
        return selection == null ? null : new Pair<>(selection.getFirst(), new TextSpan(selection.getSecond().packed));
    }
}
