package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * EditListViewModel::onIntent as a function reference (FunctionReference mode 3, split from it by
 * role): the export form's events change its state; a submit (TextFieldNoOp) saves the settings
 * through SuspendStateMachine kind 6.
 */
public final class MethodRefLambda implements UnaryFunction {
    public final byte mode;
    public final Object receiver;

    /** As a compiled function reference is made: its arity, receiver, owner, name, signature and flags, and the mode. */
    public MethodRefLambda(int value, Object receiver, Class owner, String name, String signature, int arity, byte mode) {
        this.receiver = receiver;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1) {
        Object receiver = this.receiver;
        {
            TextFieldEvent textFieldEvent = (TextFieldEvent) p1;
            textFieldEvent.getClass();
            EditListViewModel sink = (EditListViewModel) receiver;
            MutableStateFlow mutableStateFlow = sink.state;
            if (textFieldEvent instanceof TextFieldEventText) {
                // Compare-and-set retry loop: if another writer changed the state
                // between read and set, the copy is rebuilt from the fresh value so no
                // concurrent update is lost.
                while (true) {
                    Object state = mutableStateFlow.getValue();
                    // Typed text is cut to at most 100 characters before it is stored.
                    if (mutableStateFlow.compareAndSet(state, TextFieldValue.copy((TextFieldValue) state, Strings.take(((TextFieldEventText) textFieldEvent).text, 100), null, null, null, null, null, null, null, null, false, false, 4093)))
                        break;
                }
            } else if (textFieldEvent instanceof TextFieldEventSelection) {
                while (true) {
                    Object state2 = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(state2, TextFieldValue.copy((TextFieldValue) state2, null, ((TextFieldEventSelection) textFieldEvent).selection, null, null, null, null, null, null, null, false, false, 4091)))
                        break;
                }
            } else if (textFieldEvent instanceof TextFieldEventComposition) {
                while (true) {
                    Object state3 = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(state3, TextFieldValue.copy((TextFieldValue) state3, null, null, ((TextFieldEventComposition) textFieldEvent).composition, null, null, null, null, null, null, false, false, 3063)))
                        break;
                }
            } else if (textFieldEvent instanceof CustomValueChanged) {
                // The filtering sits inside the retry loop, so it is simply redone on
                // each failed compare-and-set.
                Object state4;
                TextFieldValue textFieldValue;
                String text;
                do {
                    state4 = mutableStateFlow.getValue();
                    textFieldValue = (TextFieldValue) state4;
                    String str = ((CustomValueChanged) textFieldEvent).text;
                    // Keeps only digits and decimal separators
                    StringBuilder digits = new StringBuilder();
                    int length = str.length();
                    for (int index = 0; index < length; ++index) {
                        char it = str.charAt(index);
                        // Both '.' and ',' pass so either decimal separator is
                        // accepted; for example "1a2,5b" becomes "12,5".
                        if (Character.isDigit(it) || it == '.' || it == ',') {
                            digits.append(it);
                        }
                    }
                    // At most 6 characters survive, for example "1234.567" becomes
                    // "1234.5".
                    text = Strings.take(digits.toString(), 6);
                } while (!mutableStateFlow.compareAndSet(state4, TextFieldValue.copy(textFieldValue, null, null, null, text, null, null, null, null, null, false, false, 3055)));
            } else if (textFieldEvent instanceof TextFieldEventLimit) {
                while (true) {
                    Object state5 = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(state5, TextFieldValue.copy((TextFieldValue) state5, null, null, null, null, ((TextFieldEventLimit) textFieldEvent).limit, null, null, null, null, false, false, 3039)))
                        break;
                }
            } else if (textFieldEvent instanceof TextFieldEventAlign) {
                while (true) {
                    Object state6 = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(state6, TextFieldValue.copy((TextFieldValue) state6, null, null, null, null, null, ((TextFieldEventAlign) textFieldEvent).align, null, null, null, false, false, 4031)))
                        break;
                }
            } else if (textFieldEvent instanceof TextFieldEventColor) {
                while (true) {
                    Object state7 = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(state7, TextFieldValue.copy((TextFieldValue) state7, null, null, null, null, null, null, ((TextFieldEventColor) textFieldEvent).color, null, null, false, false, 3967)))
                        break;
                }
            } else if (textFieldEvent instanceof TextFieldEventSize) {
                while (true) {
                    Object state8 = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(state8, TextFieldValue.copy((TextFieldValue) state8, null, null, null, null, null, null, null, ((TextFieldEventSize) textFieldEvent).size, null, false, false, 3839)))
                        break;
                }
            } else if (textFieldEvent instanceof TextFieldEventStyle) {
                while (true) {
                    Object state9 = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(state9, TextFieldValue.copy((TextFieldValue) state9, null, null, null, null, null, null, null, null, ((TextFieldEventStyle) textFieldEvent).style, false, false, 3583)))
                        break;
                }
            } else if (textFieldEvent.equals(TextFieldNoOp.INSTANCE)) {
                // Reads one snapshot and decides from it; the later retry loops only
                // set flags and do not re-check these conditions.
                TextFieldValue textFieldValue = (TextFieldValue) mutableStateFlow.getValue();
                // Nothing happens when the field is disabled, a submit is already
                // running, or the text is blank.
                if (textFieldValue.enabled && !textFieldValue.submitting && !Strings.isBlank(textFieldValue.text)) {
                    // A standard entry whose text does not parse sets the first flag
                    // instead of submitting.
                    if (Equality.areEqual(textFieldValue.kind, EntryKind.STANDARD) && textFieldValue.parsedValue() == null) {
                        while (true) {
                            Object state11 = mutableStateFlow.getValue();
                            if (mutableStateFlow.compareAndSet(state11, TextFieldValue.copy((TextFieldValue) state11, null, null, null, null, null, null, null, null, null, true, false, 3071)))
                                break;
                        }
                    } else {
                        // The second flag is set before the coroutine starts, so a
                        // repeated no-op event sees submitting and is ignored.
                        while (true) {
                            Object state11 = mutableStateFlow.getValue();
                            if (mutableStateFlow.compareAndSet(state11, TextFieldValue.copy((TextFieldValue) state11, null, null, null, null, null, null, null, null, null, false, true, 2047)))
                                break;
                        }
                        // The coroutine gets the snapshot read above, not the state
                        // after the flag was set.
                        Launcher.launch(ViewModelScopes.of(sink), null, null, new SuspendStateMachine(sink, textFieldValue, null, (byte) 6), 3);
                    }
                }
            } else {
                // Any event type not listed here is treated as impossible and yields
                // null instead of Unit.
                Logger.unreachable();
                return null;
            }
            return Unit.INSTANCE;
        }
    }
}
