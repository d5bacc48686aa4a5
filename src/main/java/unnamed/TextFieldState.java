package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A text field as its selection sees it: how shown offsets map back to the text, whether it has
 * focus, its value (text and packed selection), its selection handles, and the host its changes go to.
 */
public final class TextFieldState {
    public final OffsetMapping offsetMapping;
    public boolean focused;
    public FieldValue textFieldValue;
    public final SelectionController controller;
    public final Host host = new Host();

    public TextFieldState(OffsetMapping offsetMapping, FieldValue textFieldValue, SelectionController controller) {
        this.offsetMapping = offsetMapping;
        this.textFieldValue = textFieldValue;
        this.controller = controller;
    }

    /** A field's text (value) and selection. */
    public static final class FieldValue {
        public final FieldText text;
        public final long selection;

        public FieldValue(FieldText text, long selection) {
            this.text = text;
            this.selection = selection;
        }
    }

    /** A field's text. */
    public static final class FieldText {
        public final String value;

        public FieldText(String value) {
            this.value = value;
        }
    }

    /** Where a field's changes (SelectionChange) are sent: events, a flow its owner collects. */
    public static final class Host {
        public final Events events = new Events();
    }

    /** The changes sent, as a flow (the oldest dropped when its collectors fall behind). */
    public static final class Events {
        public final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

        public void emit(Object event) {
            flow.tryEmit(event);
        }
    }
}
