/*
 * One Function1 object stands for many single-argument targets, chosen by the mode byte fixed at
 * construction and applied to the receiver kept by the reference base class. Most modes forward
 * the argument to a receiver method and return Unit. Others do the work inline: mode 4 drains
 * reactor events, mode 8 reorders and compacts an output queue, modes 9, 10 and 12 launch
 * coroutines, and mode 11 returns a decoded value. The default mode turns a hardware key event
 * into text input or an editing command and returns whether it was handled. Every Throwable leaves
 * through rethrow without wrapping.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FunctionReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public final byte mode;

    public FunctionReference(int value, Object receiver, Class owner, String name, String signature, int arity, byte mode) {
        super(value, receiver, owner, name, signature, arity);
        this.mode = mode;
    }

    /**
     * Fixes mode 0, which paints through the node's paint method.
     */
    public FunctionReference(PaintNode receiver) {
        super(1, receiver, PaintNode.class, "paint", "paint(Landroidx/compose/ui/graphics/Canvas;)V", 0);
        this.mode = 0;
    }

    /**
     * Fixes mode 5, which passes a Throwable to an ErrorCallback receiver.
     */
    public FunctionReference(Object receiver) {
        super(1, receiver, ErrorCallback.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0);
        this.mode = 5;
    }

    @Override
    public final Object invoke(Object p1) {
        byte mode = this.mode;
        Object receiver = this.receiver;
        try {
            switch (mode) {
                case 0:
                    {
                        Canvas canvas = (Canvas) p1;
                        ((PaintNode) receiver).paint(canvas);
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        ScreenEvent screenEvent = (ScreenEvent) p1;
                        // getClass() on the argument throws NullPointerException on null before
                        // the receiver sees it; several other modes use the same check.
                        screenEvent.getClass();
                        ((ScreenModel) receiver).onEvent(screenEvent);
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        DetailEvent detailEvent = (DetailEvent) p1;
                        detailEvent.getClass();
                        ((DetailModel) receiver).onEvent(detailEvent);
                        return Unit.INSTANCE;
                    }
                case 3:
                    // EditListViewModel::onIntent stands in MethodRefLambda.
                    return new MethodRefLambda(1, receiver, EditListViewModel.class, "onIntent", null, 0, (byte) 3).invoke(p1);
                case 4:
                    {
                        List list = (List) p1;
                        list.getClass();
                        EventReactor reactor = (EventReactor) receiver;
                        reactor.getClass();
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            ReactorEvent event = (ReactorEvent) iterator.next();
                            if (event instanceof RequestEvent) {
                                // Pending requests are dismissed and each TaskEvent gets a
                                // background coroutine; other events are ignored, and the list
                                // itself is left unchanged.
                                reactor.dismiss(((RequestEvent) event).request);
                            } else {
                                if (event instanceof TaskEvent) {
                                    CoroutineScope cs = reactor.scope;
                                    TaskEvent event1 = (TaskEvent) event;
                                    BackgroundTaskSuspend function = new BackgroundTaskSuspend(event1, null, (byte) 2);
                                    // UNDISPATCHED runs each coroutine in the calling thread until
                                    // its first suspension, so the tasks begin in list order.
                                    Launcher.launch(cs, null, CoroutineStart.UNDISPATCHED, function, 1);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        ((ErrorCallback) receiver).invoke((Throwable) p1);
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        PageAction pageAction = (PageAction) p1;
                        pageAction.getClass();
                        ((PageViewModel) receiver).onAction(pageAction);
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        LoadEvent loadEvent = (LoadEvent) p1;
                        loadEvent.getClass();
                        ((PageLoadState) receiver).onEvent(loadEvent);
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        List list = (List) p1;
                        list.getClass();
                        ((OutputQueue) receiver).getClass();
                        // Priority entries go to the front, keeping their order
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : list) {
                            if (((OutputEntry) obj) instanceof PriorityEntry) {
                                arrayList.add(obj);
                            }
                        }
                        list.removeAll(arrayList);
                        // Re-inserting the reversed priority list at index 0 restores its original
                        // order: [A, P1, B, P2] becomes [A, B], then [P2, A, B], then [P1, P2, A,
                        // B].
                        for (OutputEntry entry : (List<OutputEntry>) CollectionJoiner.reversed(arrayList)) {
                            list.add(0, entry);
                        }
                        ListIterator listIterator = list.listIterator(list.size());
                        int barrierIndex;
                        while (true) {
                            // Walks back from the end. After previous(), nextIndex() is the index
                            // of the element just returned, so barrierIndex ends as the last
                            // BarrierEntry's index, or -1 when there is none.
                            if (!listIterator.hasPrevious()) {
                                barrierIndex = -1;
                                break;
                            }
                            if ((OutputEntry) listIterator.previous() instanceof BarrierEntry) {
                                barrierIndex = listIterator.nextIndex();
                                break;
                            }
                        }
                        // Entries before the last barrier are handed over to it and dropped
                        if (barrierIndex > 0) {
                            // A barrier already at index 0, or no barrier, skips this. Removing
                            // the head barrierIndex times leaves that barrier at the front; each
                            // removed NamedEntry or BarrierEntry has its channel chained onto the
                            // barrier's channel, and each removed GroupEntry's owner is completed
                            // with null.
                            Object obj = list.get(barrierIndex);
                            obj.getClass();
                            BarrierEntry barrier = (BarrierEntry) obj;
                            for (int i = 0; i < barrierIndex; i++) {
                                OutputEntry removed = (OutputEntry) list.remove(0);
                                ListenableDeferred outputs;
                                if (removed instanceof NamedEntry) {
                                    outputs = ((NamedEntry) removed).channel;
                                } else if (removed instanceof BarrierEntry) {
                                    outputs = ((BarrierEntry) removed).channel;
                                } else {
                                    outputs = null;
                                }
                                if (outputs != null) {
                                    barrier.channel.apply(new ActionFunction(outputs, (byte) 17));
                                }
                                if (removed instanceof GroupEntry) {
                                    ((GroupEntry) removed).owner.complete(null);
                                }
                            }
                        }
                        // Collects the indices of entries that a later entry supersedes
                        Set duplicates = new LinkedHashSet();
                        Iterator iterator = list.iterator();
                        int i = 0;
                        while (iterator.hasNext()) {
                            int next = i + 1;
                            OutputEntry current = (OutputEntry) iterator.next();
                            Integer match;
                            search: {
                                // A group's names plus its owner name form one set. The first
                                // later NamedEntry whose name is in that set supersedes the group,
                                // as does the first later GroupEntry with the same owner name or
                                // the same whole set.
                                if (current instanceof GroupEntry) {
                                    GroupEntry group = (GroupEntry) current;
                                    String metaName = group.owner.name;
                                    Set metadata2Set = CollectionJoiner.toSet(CollectionJoiner.plus(group.names, new MetaName(metaName)));
                                    int capacity = list.size();
                                    for (int j = next; j < capacity; j++) {
                                        OutputEntry nextOutput = (OutputEntry) list.get(j);
                                        boolean isPartialDuplicate;
                                        if (nextOutput instanceof NamedEntry) {
                                            String otherName = ((NamedEntry) nextOutput).name;
                                            isPartialDuplicate = metadata2Set.contains(new MetaName(otherName));
                                        } else if (nextOutput instanceof GroupEntry) {
                                            GroupEntry otherGroup = (GroupEntry) nextOutput;
                                            String otherMetaName = otherGroup.owner.name;
                                            Set otherMetadata2Set = CollectionJoiner.toSet(CollectionJoiner.plus(otherGroup.names, new MetaName(otherMetaName)));
                                            // A later group counts as a match when it has the same
                                            // owner name or the same name set.
                                            if (Equality.areEqual(metaName, otherMetaName) || metadata2Set.equals(otherMetadata2Set)) {
                                                isPartialDuplicate = true;
                                            } else {
                                                isPartialDuplicate = false;
                                            }
                                        } else {
                                            isPartialDuplicate = false;
                                        }
                                        if (isPartialDuplicate) {
                                            match = j;
                                            break search;
                                        }
                                    }
                                } else if (current instanceof NamedEntry) {
                                    // A NamedEntry is superseded by the first later NamedEntry
                                    // with an equal name; entries that are neither group nor named
                                    // are never superseded.
                                    int capacity = list.size();
                                    for (int k = next; k < capacity; k++) {
                                        OutputEntry other = (OutputEntry) list.get(k);
                                        if (other instanceof NamedEntry && Equality.areEqual(((NamedEntry) other).name, ((NamedEntry) current).name)) {
                                            match = k;
                                            break search;
                                        }
                                    }
                                }
                                match = null;
                            }
                            if (match != null) {
                                OutputEntry outputEntry = (OutputEntry) list.get(match);
                                Objects.toString(current);
                                Objects.toString(outputEntry);
                                duplicates.add(i);
                                // Only a named-to-named match links the earlier entry into the
                                // later entry's channel; a group match just marks the earlier
                                // entry for removal.
                                if (current instanceof NamedEntry && outputEntry instanceof NamedEntry) {
                                    ActionFunction function = new ActionFunction((NamedEntry) current, (byte) 18);
                                    ((NamedEntry) outputEntry).channel.apply(function);
                                }
                            }
                            i = next;
                        }
                        ArrayList removedList = new ArrayList();
                        // Sorted ascending, each index is shifted down by the number already
                        // removed: duplicates {1, 3} remove index 1, then index 2, which now holds
                        // the old entry 3.
                        for (Number number : (List<Number>) CollectionJoiner.sorted(duplicates)) {
                            removedList.add(list.remove(number.intValue() - removedList.size()));
                        }
                        for (Object obj : removedList) {
                            OutputEntry duplicateOut = (OutputEntry) obj;
                            // Superseded groups have their owners completed with null, just like
                            // groups dropped before a barrier.
                            if (duplicateOut instanceof GroupEntry) {
                                ((GroupEntry) duplicateOut).owner.complete(null);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        Expectation expectation = (Expectation) p1;
                        expectation.getClass();
                        ScanModule router = (ScanModule) receiver;
                        router.getClass();
                        // Launched in the view model's scope and not awaited, so the call returns
                        // Unit at once; mode 10 does the same for the storage.
                        Launcher.launch(ViewModelScopes.of(router), null, null, new SuspendStateMachine(expectation, router, null, (byte) 10), 3);
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        OutputRecord output = (OutputRecord) p1;
                        output.getClass();
                        OutputStorage storage = (OutputStorage) receiver;
                        storage.getClass();
                        Launcher.launch(ViewModelScopes.of(storage), null, null, new SuspendStateMachine(output, storage, null, (byte) 11), 3);
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        int index = ((Number) p1).intValue();
                        ImageCodec service = (ImageCodec) receiver;
                        // Unlike the other forwarding modes, this returns the decoder's result
                        // instead of Unit.
                        return service.decode(index);
                    }
                case 12:
                    {
                        long packed = ((PackedFloats) p1).packedValue;
                        ComposeScope composeScope = (ComposeScope) receiver;
                        composeScope.getClass();
                        ScopeState interop = (ScopeState) Checks.currentValueOf(composeScope, ScopeKey.LOCAL);
                        // Without a current ScopeState for the local key, nothing is launched.
                        if (interop != null) {
                            Toggling predicate = new Toggling(composeScope, packed);
                            Launcher.launch(composeScope.coroutineScope(), null, null, new DelayedCollector(composeScope, packed, interop, predicate, null), 3);
                        }
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        Binder dispatcher = (Binder) p1;
                        TextContextMenuBuilder pointer2 = (TextContextMenuBuilder) receiver;
                        pointer2.callbacks.add(dispatcher);
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        KeyEvent keyEvent = ((KeyInput) p1).nativeKeyEvent;
                        TextInputHandler com = (TextInputHandler) receiver;
                        EditProcessor editProcessor = com.editProcessor;
                        boolean editable = com.editable;
                        boolean handled = false;
                        Insert insert;
                        // Only key-down events (action 0 is ACTION_DOWN) that carry a printable
                        // character produce text. Keys without a character report 0, which
                        // Character.isISOControl counts as a control character, so they go to the
                        // command path.
                        if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                            DeadKeyCombiner composerDeadKeyParser = com.deadKeyCombiner;
                            composerDeadKeyParser.getClass();
                            int incomingChar = keyEvent.getUnicodeChar();
                            Integer cookedKey;
                            // The high bit marks a dead key that is combined with the next character
                            if ((0x80000000 & incomingChar) != 0) {
                                // The accent is stored without the marker bit and produces no text
                                // yet. The next character is combined with it through
                                // KeyCharacterMap.getDeadChar; a result of 0 means no combined
                                // form exists, so the plain character is inserted and the accent
                                // is dropped.
                                composerDeadKeyParser.pendingDeadChar = incomingChar & 0x7fffffff;
                                cookedKey = null;
                            } else {
                                Integer pendingDeadChar = composerDeadKeyParser.pendingDeadChar;
                                if (pendingDeadChar != null) {
                                    composerDeadKeyParser.pendingDeadChar = null;
                                    int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, incomingChar);
                                    Integer deadKey = deadChar;
                                    if (deadChar == 0) {
                                        deadKey = null;
                                    }
                                    cookedKey = deadKey != null ? deadKey.intValue() : incomingChar;
                                } else {
                                    cookedKey = incomingChar;
                                }
                            }
                            if (cookedKey != null) {
                                int codePoint = cookedKey;
                                // appendCodePoint writes a surrogate pair for code points above
                                // the Basic Multilingual Plane, so the inserted text can be two
                                // chars long.
                                String text = new StringBuilder().appendCodePoint(codePoint).toString();
                                insert = new Insert(text, 1);
                            } else {
                                insert = null;
                            }
                        } else {
                            insert = null;
                        }
                        if (insert != null) {
                            // A read-only field takes no text: handled stays false, so the caller
                            // sees the key as unhandled.
                            if (editable) {
                                List list = Lists.listOf(insert);
                                com.apply(list);
                                editProcessor.pendingCommand = null;
                                handled = true;
                            }
                        } else if (KeyEvents.type(keyEvent) == 2) {
                            KeyCommand command = KeyMappings.DEFAULT.map(keyEvent);
                            if (command != null && (!command.editing || editable)) {
                                BooleanHolder executed = new BooleanHolder();
                                executed.value = true;
                                KeyCommandAction command1 = new KeyCommandAction(command, com, executed, (byte) 21);
                                EditingState editingState = com.textState;
                                // The command runs against a working copy built from the current
                                // text state, layout and IME snapshot; onValueChange fires only
                                // when the text or the selection actually changed.
                                EditContext inputEventEditing = new EditContext(editingState, com.textLayout, com.imeSession.snapshot(), editProcessor);
                                command1.invoke(inputEventEditing);
                                if (!TextRanges.same(inputEventEditing.selection, editingState.selection) || !Equality.areEqual(inputEventEditing.text, editingState.text)) {
                                    com.onValueChange.invoke(EditingState.copy(editingState, inputEventEditing.text, inputEventEditing.selection, 4));
                                }
                                com.inputState.changed = true;
                                // inputState.changed is set for every mapped command, and the
                                // result is whatever the action leaves in executed, which starts
                                // as true.
                                handled = executed.value;
                            }
                        }
                        return handled;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to the type variable is erased and never checked, so the original Throwable,
     * checked or not, is thrown as is; the declared RuntimeException result only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
