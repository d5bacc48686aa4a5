/*
 * One function object stands for three different two-argument targets, chosen by the mode byte
 * fixed at construction: a focus-change handler on a FocusableNode (0), one step of an
 * EventReactor over its pending event list (1), and compatTransactionCoroutineExecute bound to a
 * Room database (2, and any other value). The receiver held by the reference base class is cast
 * per mode, so each mode must be built with the matching receiver type. Mode 1 returns
 * COROUTINE_SUSPENDED when the reactor's resume or task call suspends; otherwise it edits the list
 * and returns Unit.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.collections.builders.MapBuilder;

public final class ComposeTransactionFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function2, SuspendFunction {
    public final byte mode;

    public ComposeTransactionFunction(int value, Object receiver, Class owner, String name, String signature, int arity, byte mode) {
        super(value, receiver, owner, name, signature, arity);
        this.mode = mode;
    }

    /**
     * Binds the database as receiver and always selects mode 2.
     */
    public ComposeTransactionFunction(RoomDatabaseRef database) {
        super(2, database, Launcher.class, "compatTransactionCoroutineExecute", "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);
        this.mode = 2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte mode = this.mode;
        Object receiver = this.receiver;
        switch (mode) {
            case 0:
                {
                    FocusState old = (FocusState) p1;
                    FocusState next = (FocusState) p2;
                    FocusableNode node = (FocusableNode) receiver;
                    // Acts only on attached nodes, and only when focus actually flips; equal old
                    // and new focus leave the pin untouched.
                    if (node.isAttached) {
                        boolean focused = next.isFocused();
                        if (focused != old.isFocused()) {
                            if (focused) {
                                Holder ref = new Holder();
                                // Whatever handle the listener leaves in ref.value is pinned and
                                // kept on the node; a null handle leaves pinnedHandle null.
                                GammaUtils.observeReads(node, new Listener(ref, node, (byte) 23));
                                PinHandle localObserver = (PinHandle) ref.value;
                                PinHandle pinned = null;
                                if (localObserver != null) {
                                    localObserver.pin();
                                    pinned = localObserver;
                                }
                                node.pinnedHandle = pinned;
                            } else {
                                // Losing focus releases the handle stored when focus was gained.
                                PinHandle handle = node.pinnedHandle;
                                if (handle != null) {
                                    handle.release();
                                }
                                node.pinnedHandle = null;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    List list = (List) p1;
                    Continuation continuation = (Continuation) p2;
                    EventReactor reactor = (EventReactor) receiver;
                    reactor.getClass();
                    ReactorSignal resume = ReactorSignal.RESUME;
                    ReactorSignal skip = ReactorSignal.SKIP;
                    ReactorSignal reset = ReactorSignal.RESET;
                    ReactorSignal stop = ReactorSignal.STOP;
                    Object result = null;
                    // Picks the index of the event to handle next
                    int index;
                    // A single-entry list takes index 0. Otherwise the backward scan stops at the
                    // last SKIP, RESUME, RESET or STOP, which outranks any task; with none of
                    // these, the latest TaskEvent wins. Example: [Task, Request, SKIP, Task] stops
                    // at SKIP, index 2, while [Task, Request, Task] yields 2, the later task.
                    found: {
                        if (list.size() != 1) {
                            index = list.size() - 1;
                            if (index >= 0) {
                                int taskIndex = -1;
                                while (true) {
                                    int previous = index - 1;
                                    ReactorEvent event = (ReactorEvent) list.get(index);
                                    if (Equality.areEqual(event, reset) || Equality.areEqual(event, skip) || Equality.areEqual(event, stop) || Equality.areEqual(event, resume)) {
                                        break found;
                                    }
                                    if (event instanceof TaskEvent && taskIndex < 0) {
                                        taskIndex = index;
                                    }
                                    if (previous < 0) {
                                        index = taskIndex;
                                        break;
                                    }
                                    index = previous;
                                }
                            } else {
                                index = -1;
                            }
                            // With neither, only the leading run of ConfigEvent, DeferredEvent and
                            // MarkerEvent entries is scanned, stopping at the first other kind;
                            // the last ConfigEvent in that run beats the last DeferredEvent.
                            if (index < 0) {
                                int size = list.size();
                                int configIndex = -1;
                                index = -1;
                                int position = 0;
                                while (true) {
                                    if (position < size) {
                                        ReactorEvent event = (ReactorEvent) list.get(position);
                                        if (event instanceof ConfigEvent) {
                                            configIndex = position;
                                            position++;
                                            continue;
                                        }
                                        if (event instanceof DeferredEvent) {
                                            index = position;
                                            position++;
                                            continue;
                                        }
                                        if (event instanceof MarkerEvent) {
                                            position++;
                                            continue;
                                        }
                                    }
                                    if (configIndex >= 0) {
                                        index = configIndex;
                                        break found;
                                    }
                                    if (index >= 0) {
                                        break found;
                                    }
                                    noPending: {
                                        // Next, while a session is active and settings are
                                        // enabled, the first RequestEvent or UpdateEvent is taken.
                                        // Failing that, the last MarkerEvent of the leading marker
                                        // run is taken, and with no leading marker the code falls
                                        // back to index 0.
                                        if (reactor.activeSession != null && reactor.settings.isEnabled()) {
                                            int count = list.size();
                                            for (index = 0; index < count; index++) {
                                                ReactorEvent event = (ReactorEvent) list.get(index);
                                                if (event instanceof RequestEvent || event instanceof UpdateEvent) {
                                                    break noPending;
                                                }
                                            }
                                        }
                                        int count = list.size();
                                        index = -1;
                                        int markerPosition = 0;
                                        while (markerPosition < count && (ReactorEvent) list.get(markerPosition) instanceof MarkerEvent) {
                                            index = markerPosition++;
                                        }
                                        if (index < 0) {
                                            break;
                                        }
                                    }
                                    break found;
                                }
                                index = 0;
                            }
                        } else {
                            index = 0;
                        }
                    }
                    ReactorEvent event = (ReactorEvent) list.get(index);
                    // SKIP is simply dropped. RESUME hands the whole list to the reactor, and a
                    // suspension is passed up unchanged so the caller is resumed later.
                    if (Equality.areEqual(event, skip)) {
                        list.remove(index);
                    } else if (Equality.areEqual(event, resume)) {
                        result = reactor.resume(list, continuation);
                        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return result;
                        }
                    } else if (Equality.areEqual(event, reset)) {
                        // RESET closes the connection and forgets the session, then removes
                        // itself. Among the entries before it, it removes every STOP, RESET,
                        // MarkerEvent and UpdateEvent, and dismisses each RequestEvent as it
                        // removes it; other kinds stay. index shrinks with each removal, so the
                        // loop still ends at the old RESET position. Example: [Request r, Task t,
                        // Update u, RESET] dismisses r and leaves [Task t].
                        Connection connection = reactor.connection;
                        if (connection != null) {
                            connection.close();
                        }
                        reactor.activeSession = null;
                        list.remove(index);
                        int position = 0;
                        while (position < index) {
                            ReactorEvent earlier = (ReactorEvent) list.get(position);
                            if (!Equality.areEqual(earlier, stop) && !Equality.areEqual(earlier, reset) && !(earlier instanceof MarkerEvent) && !(earlier instanceof UpdateEvent)) {
                                if (!(earlier instanceof RequestEvent)) {
                                    position++;
                                    continue;
                                }
                                reactor.dismiss(((RequestEvent) earlier).request);
                            }
                            list.remove(position);
                            index--;
                        }
                    } else if (Equality.areEqual(event, stop)) {
                        // STOP stops the engine's runner under the engine lock but leaves the
                        // connection open. It then removes itself and, before it, only earlier
                        // STOP and MarkerEvent entries.
                        Connection connection = reactor.connection;
                        if (connection != null) {
                            Engine engine = (Engine) connection.handle;
                            synchronized (engine.lock) {
                                engine.toString();
                                engine.runner.stop();
                            }
                        }
                        reactor.activeSession = null;
                        list.remove(index);
                        int position = 0;
                        while (position < index) {
                            ReactorEvent earlier = (ReactorEvent) list.get(position);
                            if (!Equality.areEqual(earlier, stop) && !(earlier instanceof MarkerEvent)) {
                                position++;
                                continue;
                            }
                            list.remove(position);
                            index--;
                        }
                    } else if (event instanceof TaskEvent) {
                        // A suspension from the task is returned directly; for tasks, requests,
                        // updates and markers, the reactor call gets the list and index and does
                        // its own list edits.
                        result = reactor.runTask(list, index, (TaskEvent) event, continuation);
                        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return result;
                        }
                    } else if (event instanceof RequestEvent) {
                        reactor.handleRequest(list, index, (RequestEvent) event, true);
                    } else if (event instanceof UpdateEvent) {
                        reactor.applyUpdate(list, index, (UpdateEvent) event);
                    } else if (event instanceof ConfigEvent) {
                        ConfigEvent configEvent = (ConfigEvent) event;
                        Map map = reactor.defaults;
                        reactor.config = configEvent.config;
                        Map extras = configEvent.extras;
                        reactor.extras = extras;
                        // Extras are laid down first and defaults second, so a key present in both
                        // keeps its default: extras {a=1, b=2} with defaults {b=9} merge to {a=1,
                        // b=9}. With empty extras, the defaults map is used as is.
                        if (!extras.isEmpty()) {
                            MapBuilder builder = new MapBuilder();
                            builder.putAll(extras);
                            builder.putAll(map);
                            map = builder.build();
                        }
                        reactor.merged = map;
                        // Earlier ConfigEvents are superseded by this one and removed along with
                        // it before refresh runs.
                        list.remove(index);
                        int position = 0;
                        while (position < index) {
                            if ((ReactorEvent) list.get(position) instanceof ConfigEvent) {
                                list.remove(position);
                                index--;
                                continue;
                            }
                            position++;
                        }
                        reactor.refresh();
                    } else {
                        if (event instanceof DeferredEvent) {
                            throw null;
                        }
                        if (!(event instanceof MarkerEvent)) {
                            Logger.unreachable();
                            return result;
                        }
                        reactor.handleMarker(list, index, true);
                    }
                    // Any outcome that did not suspend, including the values of the reactor's
                    // resume and task calls, is reported as Unit.
                    return Unit.INSTANCE;
                }
            case 2:
            default:
                {
                    Binder block = (Binder) p1;
                    // Mode 2 and any unknown mode pass the block, continuation and database
                    // receiver to the helper and return its result unchanged.
                    return Launcher.compatTransactionCoroutineExecute((Continuation) p2, block, (RoomDatabaseRef) receiver);
                }
        }
    }
}
