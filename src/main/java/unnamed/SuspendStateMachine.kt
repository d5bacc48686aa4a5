/*
 * Runs one of fifteen suspend blocks in a single class: kind picks the block in t (0 through 13,
 * plus a fallback that q reaches as kind 14), and state holds the point inside that block at which
 * the next call resumes. A call to f makes a fresh instance through q, bound to the caller's
 * continuation and, for some kinds, to the invocation value, then starts it with t(Unit). Each
 * block sets state before a suspending call and returns COROUTINE_SUSPENDED when that call
 * suspends. The later call of t with the result enters the matching state branch, passes the
 * result through ResultUtils.throwOnFailure and continues. Locals are lost between calls, so input
 * also holds a value needed after a resume, and local flags mark where execution picks up.
 */
package unnamed

import android.database.SQLException
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Several suspend blocks sharing one class: [kind] selects the block and [state] records
 * the point at which the block resumes.
 */
class SuspendStateMachine : q14, xe1 {
    /**
     * Resume label inside the block chosen by kind: 0 means not yet started, and each block sets a
     * new value just before a suspending call so that the next t call enters the step after it. A
     * value that the block's when does not list goes to qh.o, and the block returns null.
     */
    @JvmField
    var state: Byte = 0

    /**
     * Selects the branch of t. Values 0 through 13 each have their own branch and any other value
     * runs the final transaction branch; q turns any kind outside 0..13 into 14.
     */
    @JvmField
    val kind: Byte

    /**
     * Set once at construction and cast differently per kind, for example to a view model, a
     * repository, a state holder, a list of ids or a follow-up task.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var input: Any? = null

    /**
     * Used by q for kinds that copy their input from the instance being invoked. The superclass
     * receives arity 2 and the continuation.
     */
    constructor(input: Any?, captured: Any?, continuation: Continuation?, kind: Byte) : super(2, continuation) {
        this.kind = kind
        this.input = input
        this.captured = captured
    }

    /**
     * Leaves input null. q fills it in afterwards for kind 9 and the fallback kind, while kind 12
     * keeps it null until its loop stores the collector.
     */
    constructor(captured: Any?, continuation: Continuation?, kind: Byte) : super(2, continuation) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Invokes the block: q builds a new instance for this continuation, with the receiver as the
     * value, and t(Unit) runs it from state 0. For kind 3 the result of t is dropped and
     * COROUTINE_SUSPENDED is returned instead, so the caller never gets a direct value from that
     * block.
     */
    override fun f(scope: Any?, continuation: Any?): Any? {
        val created = q(continuation as Continuation, scope) as SuspendStateMachine
        if (kind.toInt() == 3) {
            created.t(Unit)
            return COROUTINE_SUSPENDED
        }
        return created.t(Unit)
    }

    /**
     * Returns a new instance for every invocation, so two runs never share state or input. Kind 9
     * and the fallback take value as input, kind 12 starts with input null, and every other kind
     * from 0 to 13 copies this instance's input and ignores value. For example, kind 5 copies the
     * action held in input, while kind 20 becomes a kind 14 instance whose input is value.
     */
    override fun q(continuation: Continuation, value: Any?): Continuation {
        return when (kind.toInt()) {
            9 -> {
                val copy = SuspendStateMachine(captured, continuation, 9)
                copy.input = value
                copy
            }

            // Kind 12 ignores both input and value, because its block reads everything it needs
            // from the captured runner.
            12 -> SuspendStateMachine(captured, continuation, 12)

            in 0..13 -> SuspendStateMachine(input, captured, continuation, kind)

            else -> {
                // A kind outside 0..13 is stored as 14, which t sends to its final branch; value
                // becomes the connection that branch reads at state 0.
                val copy = SuspendStateMachine(captured, continuation, 14)
                copy.input = value
                copy
            }
        }
    }

    /**
     * Every kind follows the same shape: state 0 does the first step, each higher state is a
     * resume point that rethrows a failed result, and code after the when is shared by the first
     * run and the resumes. The method returns COROUTINE_SUSPENDED whenever a callee suspends, and
     * otherwise returns the block's own value, usually Unit.
     */
    override fun t(result: Any?): Any? {
        val captured = this.captured
        when (kind.toInt()) {
            0 -> {
                when (state.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // State 1 is recorded before the call, so that a resume after the frame
                        // wait goes straight to the collect step below.
                        val frameAction = Scope2(5)
                        state = 1
                        // wait for the next frame before collecting
                        if (wb1.E(context).a(this, FrameCallback(frameAction, 3)) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // Resuming after the frame call leads into the same collect step that an
                    // inline completion reaches.
                    1 -> ResultUtils.throwOnFailure(result)

                    // Only the collect call at the end of this block resumes here. That path ends
                    // in Logger2.nothingReturned() and returns null, not Unit.
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        Logger2.nothingReturned()
                        return null
                    }

                    else -> {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // When changes() returns null the block finishes with Unit and nothing is
                // collected. Otherwise each change goes to a SettingsCollector built over the
                // captured repository.
                val changes = (input as ChangeSource).changes() ?: return Unit
                val collector = SettingsCollector(captured as SettingsRepository, 0)
                state = 2
                // The return value of FlowOps.collect is not checked: the block returns
                // COROUTINE_SUSPENDED on this path in every case and goes on only through a resume
                // at state 2.
                FlowOps.collect(changes, collector, this)
                return COROUTINE_SUSPENDED
            }

            1 -> {
                // targetId selects the path. A non-null id adds the refs to that target and
                // resumes at state 2; a null id creates a new list from the refs and resumes at
                // state 1.
                val viewModel = captured as AddItemsViewModel
                val targetId = viewModel.targetId
                // These locals carry the callee's result from the first-run branch or from the
                // resume branch into the shared event code below, and added records which of the
                // two calls produced it.
                var createResult: Any? = null
                var addResult: Any? = null
                var added = false
                when (state.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // input holds the raw ids, each cast to String and wrapped in an ItemRef
                        // in the same order.
                        val ids = input as List<*>
                        // The capacity comes from Iterables.sizeOrDefault(ids, 10) and is only a sizing hint.
                        val refs = ArrayList<ItemRef>(Iterables.sizeOrDefault(ids, 10))
                        for (id in ids as Iterable<String>) {
                            refs.add(ItemRef(id))
                        }
                        if (targetId != null) {
                            val itemAdder = viewModel.itemAdder
                            state = 2
                            addResult = itemAdder.addItems(this, targetId, refs)
                            if (addResult === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            added = true
                        } else {
                            val listCreator = viewModel.listCreator
                            state = 1
                            createResult = listCreator.create(refs, this)
                            if (createResult === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }

                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        createResult = result
                    }

                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        addResult = result
                        added = true
                    }

                    else -> {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Event choice, traced: with targetId T and a Success from addItems the event is
                // OpenListEvent(T, false). A Success from create gives OpenListEvent(id, true),
                // using the id of the CreatedEntity. A Failure from addItems, or any create result
                // that is not Success, gives the MessageEvent.
                val event: AddItemsEvent
                if (added) {
                    if (addResult is Success) {
                        event = OpenListEvent(targetId!!, false)
                    } else {
                        // A result from the add that is neither Success nor Failure ends in
                        // Logger.noWhenBranchMatched() and sends no event and no state update.
                        if (addResult !is Failure) {
                            Logger.noWhenBranchMatched()
                            return null
                        }
                        // The add failure and the create failure produce the same message event,
                        // with the same resource id and argument list.
                        event = MessageEvent(StringResource(2131755063, listOf(100)))
                    }
                } else if (createResult is Success) {
                    // The cast assumes that a successful create always carries a CreatedEntity.
                    val id = ((createResult as Success).value as CreatedEntity).id
                    event = OpenListEvent(id, true)
                } else {
                    event = MessageEvent(StringResource(2131755063, listOf(100)))
                }
                // The loop repeats until uiState.f returns true for the value it has just read
                // together with the copy built from that value. Each attempt starts from a fresh
                // getValue(), so a change made between the read and the write leads to another
                // pass.
                val uiState = viewModel.uiState
                var value: Any?
                do {
                    value = uiState.getValue()
                } while (!uiState.f(
                        value,
                        AddItemsState.copyWith(value as AddItemsState, null, null, false, false, false, false, 31)
                    )
                )
                // The event is sent only after the state loop has ended, on every path that gets
                // past the result checks.
                viewModel.sendEvent(event)
                return Unit
            }

            2 -> {
                // c is read once from the captured w40 and passed to both TorchControl.d calls
                // below.
                val c = (captured as w40).c
                // Becomes true when resuming at state 2, so that the first TorchControl.d step is
                // not run again and execution goes straight to the second.
                var skipFirstAwait = false
                when (state.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        state = 1
                        // The input list is awaited first. Both an inline completion and a resume
                        // at state 1 then go on to the two TorchControl.d steps.
                        if (ArrayUtils.awaitAll(input as List<*>, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultUtils.throwOnFailure(result)

                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        skipFirstAwait = true
                    }

                    // Resuming after the second step calls j71.G with the same arguments as an
                    // inline finish does, then ends with Unit.
                    3 -> {
                        ResultUtils.throwOnFailure(result)
                        j71.G("CXCP", 3)
                        return Unit
                    }

                    else -> {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Trace of a first run: awaitAll, then j71.G, then d(c, 0, 6) awaited at state 2,
                // then d(c, 2, 6) awaited at state 3. Each step that completes without suspending
                // flows into the next step within the same call.
                if (!skipFirstAwait) {
                    j71.G("CXCP", 3)
                    val first = TorchControl.d(c, 0, 6)
                    state = 2
                    if (first.U(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val second = TorchControl.d(c, 2, 6)
                state = 3
                if (second.U(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                // This is the inline counterpart of the state 3 resume, so j71.G runs once after
                // the second step whichever way that step finished.
                j71.G("CXCP", 3)
                return Unit
            }

            3 -> {
                // cursorState.a decides whether the loop may start. cursorState.c.i receives 1.0f
                // or 0.0f in each phase, and every exception path passes 0.0f before rethrowing,
                // so a failure always leaves 0.0f as the last value set.
                val cursorState = captured as qi0
                var skipToLoop = false
                var skipToDelay = false
                when (state.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // A null job skips the join, and the block goes on to the phase below
                        // within the same call.
                        val job = input as ou1?
                        if (job != null) {
                            state = 1
                            if (Launcher.join(job, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }

                    1 -> ResultUtils.throwOnFailure(result)

                    // A resume at state 2 always ends in an exception: a failed result rethrows,
                    // and otherwise ma0(0) is thrown. Both pass through the catch that sets 0.0f.
                    2 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                            throw ma0(0)
                        } catch (e: Throwable) {
                            cursorState.c.i(0.0f)
                            throw e
                        }
                    }

                    // A resume after the nx0.u(500L) call made with 1.0f set goes directly into
                    // the loop body.
                    3 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            cursorState.c.i(0.0f)
                            throw e
                        }
                        skipToLoop = true
                    }

                    // A resume after the in-loop call made with 0.0f set sets 1.0f, then goes
                    // through the state 3 nx0.u(500L) call and back into the loop.
                    4 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                            cursorState.c.i(1.0f)
                        } catch (e: Throwable) {
                            cursorState.c.i(0.0f)
                            throw e
                        }
                        skipToDelay = true
                    }

                    else -> {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    if (!skipToLoop) {
                        if (!skipToDelay) {
                            cursorState.c.i(1.0f)
                            // When cursorState.a is false the block records state 2, calls
                            // nx0.k(this) and returns COROUTINE_SUSPENDED. Because a resume at
                            // state 2 always throws, the loop is reached only when cursorState.a
                            // is true.
                            if (!cursorState.a) {
                                state = 2
                                nx0.k(this)
                                return COROUTINE_SUSPENDED
                            }
                        }
                        state = 3
                        if (nx0.u(500L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // alternate between hidden and shown every 500 ms
                    do {
                        // Each pass sets 0.0f and calls nx0.u(500L) at state 4, then sets 1.0f and
                        // calls it again at state 3. If either call suspends, the loop ends with
                        // COROUTINE_SUSPENDED, and the matching resume branch later continues the
                        // cycle.
                        cursorState.c.i(0.0f)
                        state = 4
                        if (nx0.u(500L, this) === COROUTINE_SUSPENDED) {
                            break
                        }
                        cursorState.c.i(1.0f)
                        state = 3
                    } while (nx0.u(500L, this) !== COROUTINE_SUSPENDED)
                    // Every exit from this block returns COROUTINE_SUSPENDED, throws, or returns
                    // null from the unknown-state branch; it never returns Unit.
                    return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    cursorState.c.i(0.0f)
                    throw e
                }
            }

            4 -> {
                // config supplies the block a, the context d and the value c that the current
                // state is compared against. input is the store, and the type of store.Z.b()
                // decides the path.
                val config = captured as DataStoreUpdate
                val store = input as xk0
                when (state.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val current = store.Z.b()
                        // With an sj0 state the update runs at once, recorded as state 1, and its
                        // result or COROUTINE_SUSPENDED is returned directly.
                        if (current is sj0) {
                            val block = config.a
                            val context = config.d
                            state = 1
                            return store.d().b(DataStoreUpdateBlock(store, context, block, null), this)
                        }
                        // f83 and bd4 states fall through to the identity check. A q61 state
                        // rethrows its stored b. A bl2 state ends in qh.o, any other type ends in
                        // Logger.noWhenBranchMatched(), and both return null.
                        if (current !is f83 && current !is bd4) {
                            if (current is q61) {
                                throw current.b
                            }
                            if (current is bl2) {
                                qh.o("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                                return null
                            }
                            Logger.noWhenBranchMatched()
                            return null
                        }
                        // The check is by identity with config.c. Any other state is cast to f83
                        // and its b is thrown, so store.g runs only when the current state is
                        // config.c itself.
                        if (current !== config.c) {
                            throw (current as f83).b
                        }
                        // store.g runs before the update. The update below then follows either an
                        // inline completion or a resume at state 2.
                        state = 2
                        if (store.g(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // The update's result is returned unchanged as the block's value. This is the
                    // resume point for the sj0 path.
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }

                    2 -> ResultUtils.throwOnFailure(result)

                    3 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }

                    else -> {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // This runs the same update as the sj0 path, but is recorded as state 3 because it
                // follows store.g.
                val block = config.a
                val context = config.d
                state = 3
                return store.d().b(DataStoreUpdateBlock(store, context, block, null), this)
            }

            5 -> {
                // The action's type selects one call with its own state. On resume, states 1, 2,
                // 3, 5, 6, 7, 8, 10 and 11 end with Unit, state 4 goes on to the open event, and
                // state 9 goes on to the navigation event.
                val action = input as ListDetailAction
                val viewModel = captured as ListDetailViewModel
                var afterOpen = false
                when (state.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        if (action is MoveEntryAction) {
                            val reorder = viewModel.reorderEntries
                            val entries = (viewModel.screenState.flow.getValue() as ListDetailState).entries
                            val id = action.id
                            val position = action.position
                            state = 1
                            // Entries are sorted with EntryComparator(11) before they are mapped
                            // to ids, so position indexes the sorted order.
                            val sorted = entries.sortedWith(EntryComparator(11))
                            val entryIds = ArrayList<EntryId>(Iterables.sizeOrDefault(sorted, 10))
                            for (entry in sorted as Iterable<Page>) {
                                entryIds.add(EntryId(entry.id))
                            }
                            val reordered = ArrayList<EntryId>(entryIds)
                            val indexOf = reordered.indexOf(EntryId(id))
                            var saved: Any?
                            if (indexOf >= 0) {
                                // move the entry to the requested position and persist the new order
                                reordered.removeAt(indexOf)
                                // coerceIn bounds position to 0..size, with size taken after the
                                // entry was removed. For example, with ids [a, b, c], moving a to
                                // 9 removes a, bounds 9 to 2 and gives [b, c, a].
                                reordered.add(position.coerceIn(0, reordered.size), EntryId(id))
                                // The new order is stored as plain id strings, in list order,
                                // through the database of the entry store.
                                val store = reorder.useCase.store as EntryStore
                                val orderedIds = ArrayList<String>(Iterables.sizeOrDefault(reordered, 10))
                                var index = 0
                                val size = reordered.size
                                while (index < size) {
                                    val entryId = reordered[index]
                                    index++
                                    orderedIds.add(entryId.value)
                                }
                                val database = store.database
                                // Any result of ib4.D other than COROUTINE_SUSPENDED is replaced
                                // with Unit, so the block never passes on the task's own value.
                                saved = ib4.D(this, ReorderTask(store, orderedIds, null, 5), database)
                                if (saved !== COROUTINE_SUSPENDED) {
                                    saved = Unit
                                }
                            } else {
                                // If the id is not in the sorted list, nothing is written and the
                                // block returns Unit while state is still 1.
                                saved = Unit
                            }
                            if (saved === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }
                        // The flag is always set to true for the action's id, and a resume at
                        // state 2 ends with Unit.
                        if (action is FlagEntryAction) {
                            val entryFlagger = viewModel.entryFlagger
                            val id = action.id
                            state = 2
                            if (entryFlagger.setFlag(id, true, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }
                        // The action checks run in order, and the first type that matches decides
                        // the call.
                        if (action is EntryAction) {
                            state = 3
                            if (viewModel.onEntryAction(action, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }
                        if (action is OpenEntryAction) {
                            val markOpened = viewModel.markOpened
                            val id = action.id
                            state = 4
                            val useCase = markOpened.useCase
                            val store = useCase.store as EntryStore
                            // The current time in milliseconds is read once here and passed to
                            // MarkOpenedTask together with the entry id.
                            val currentTimeMillis = System.currentTimeMillis()
                            val database = store.database
                            // ib4.E receives false and true here, as it does for the remove task
                            // below. Its result is turned into Unit in the same way as the reorder
                            // result.
                            var saved = ib4.E(this, MarkOpenedTask(currentTimeMillis, id, 1), database, false, true)
                            if (saved !== COROUTINE_SUSPENDED) {
                                saved = Unit
                            }
                            if (saved === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            // Only the open path continues past the when after a call that did not
                            // suspend. It goes on to send OpenEntryEvent at state 5.
                            afterOpen = true
                        } else if (action is RemoveEntryAction) {
                            val removeEntry = viewModel.removeEntry
                            val id = action.id
                            state = 6
                            val database = (removeEntry.useCase.store as EntryStore).database
                            var removed = ib4.E(this, RemoveTask(id, 13), database, false, true)
                            if (removed !== COROUTINE_SUSPENDED) {
                                removed = Unit
                            }
                            if (removed === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        } else if (action is SelectEntryAction) {
                            val id = action.id
                            state = 7
                            if (viewModel.selectEntry(id, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        } else if (action is BatchAction) {
                            val ids = action.ids
                            state = 8
                            if (viewModel.onBatchAction(ids, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        } else if (action == ResetAction) {
                            val listCommands = viewModel.listCommands
                            val listId = viewModel.listId
                            state = 9
                            if (listCommands.reset(listId, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else if (action == ReloadAction) {
                            state = 11
                            if (viewModel.reload(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        } else {
                            // An action of any other type ends in Logger.noWhenBranchMatched() and returns null.
                            Logger.noWhenBranchMatched()
                            return null
                        }
                    }

                    // Each of these resume points belongs to a path that ends right after its
                    // call, so the block finishes with Unit.
                    1, 2, 3, 5, 6, 7, 8, 10, 11 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }

                    // A resume after mark-opened joins the inline path through afterOpen and sends
                    // the open event below.
                    4 -> {
                        ResultUtils.throwOnFailure(result)
                        afterOpen = true
                    }

                    // A resume after reset falls through to the NavigationEvent, just as an inline
                    // reset does.
                    9 -> ResultUtils.throwOnFailure(result)

                    else -> {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // For example, OpenEntryAction with id E marks E as opened at state 4 and then
                // sends OpenEntryEvent(E) at state 5. A resume at state 5 returns Unit through the
                // shared resume branch.
                if (afterOpen) {
                    val id = (action as OpenEntryAction).id
                    val openEvent = OpenEntryEvent(id)
                    state = 5
                    if (viewModel.sendEvent(openEvent, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                // This event is reached only after a reset, whether the reset finished inline or
                // through a resume at state 9.
                val navigationEvent = NavigationEvent(null)
                state = 10
                if (viewModel.sendEvent(navigationEvent, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }

            6 -> {
                // The steps run in a fixed order: load the stored list, rename it if its name
                // differs, save the settings, then send SavedEvent. The flags below let a resume
                // skip the steps that are already done.
                val editState = captured as EditListState
                val name = editState.name
                val viewModel = input as EditListViewModel
                var loaded: Any? = null
                var nameLoaded = false
                var renameResult: Any? = null
                var checkRename = false
                // This is false only when resuming at state 3, after the settings have already
                // been saved.
                var saveSettings = true
                when (state.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // listLoader.find's result is kept in loaded. A null result gives a null
                        // storedName for the comparison below.
                        val listLoader = viewModel.listLoader
                        val listId = viewModel.listId
                        state = 1
                        loaded = listLoader.find(listId, this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        nameLoaded = true
                    }

                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        loaded = result
                        nameLoaded = true
                    }

                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        renameResult = result
                        checkRename = true
                    }

                    3 -> {
                        ResultUtils.throwOnFailure(result)
                        saveSettings = false
                    }

                    4 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }

                    else -> {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (nameLoaded) {
                    val storedName = (loaded as StoredList?)?.name
                    // rename only when the trimmed name differs from the stored one
                    if (!tt1.k(ry3.e0(name).toString(), storedName)) {
                        val listRenamer = viewModel.listRenamer
                        val listId = viewModel.listId
                        state = 2
                        // The rename receives name as it is held in editState, not the ry3.e0
                        // value used in the comparison.
                        renameResult = listRenamer.rename(listId, name, this)
                        if (renameResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        checkRename = true
                    }
                }
                // A rename Failure writes a copyWith result into uiState, using the same retry
                // loop as elsewhere, then returns Unit without saving settings or sending
                // SavedEvent. A rename that succeeds or is skipped goes on to the save.
                if (checkRename && renameResult is Failure) {
                    val uiState = viewModel.uiState
                    var value: Any?
                    do {
                        value = uiState.getValue()
                    } while (!uiState.f(
                            value,
                            EditListState.copyWith(
                                value as EditListState, null, null, null, null, null, null, null, null, null,
                                false, false, 2047
                            )
                        )
                    )
                    return Unit
                }
                // Every path that reaches here saves, except a resume at state 3, which goes
                // straight to SavedEvent.
                if (saveSettings) {
                    val settingsRepository = viewModel.settingsRepository
                    val listId = viewModel.listId
                    val defaults = ListSettings.DEFAULTS
                    val sortOption = editState.sortOption
                    val layoutOption = editState.layoutOption
                    val filterOption = editState.filterOption
                    val groupOption = editState.groupOption
                    val colorOption = editState.colorOption
                    val timeOption = editState.timeOption
                    // timeOption is mapped to timeValue: NoTime gives null, FixedTime wraps its
                    // millis in a TimeValue, and CurrentTime calls editState.currentTimeValue().
                    // Any other option returns null from the block before anything is saved.
                    val timeValue: TimeValue?
                    if (tt1.k(timeOption, NoTime)) {
                        timeValue = null
                    } else if (timeOption is FixedTime) {
                        val millis = timeOption.millis
                        timeValue = TimeValue(millis)
                    } else {
                        if (!tt1.k(timeOption, CurrentTime)) {
                            Logger.noWhenBranchMatched()
                            return null
                        }
                        timeValue = editState.currentTimeValue()
                    }
                    val settings = ListSettings(sortOption, layoutOption, filterOption, groupOption, colorOption, timeValue)
                    state = 3
                    if (settingsRepository.saveSettings(listId, settings, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // SavedEvent is sent after an inline save, or directly when resuming from state 3.
                val events = viewModel.events
                state = 4
                if (events.a(this, SavedEvent) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }

            7 -> {
                // input holds the view model and captured holds the RenameRequest, which is read
                // only on the first run.
                val viewModel = input as RenameListViewModel
                val renameResult: Any?
                when (state.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val listRenamer = viewModel.listRenamer
                        val request = captured as RenameRequest
                        val listId = request.listId
                        val name = request.name
                        state = 1
                        renameResult = listRenamer.rename(listId, name, this)
                        if (renameResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        renameResult = result
                    }

                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }

                    else -> {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A successful or non-Failure rename ends with Unit. Only a Failure shows the
                // message, and that message takes no format arguments.
                if (renameResult !is Failure) {
                    return Unit
                }
                state = 2
                if (viewModel.showMessage(2131755308, arrayOf<Any?>(), this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }

            8 -> {
                val viewModel = input as CreateListViewModel
                val createResult: Any?
                when (state.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val listCreator = viewModel.listCreator
                        // captured holds the ids. Each id is cast to String and becomes an ItemRef
                        // in the same order.
                        val ids = captured as List<*>
                        val refs = ArrayList<ItemRef>(Iterables.sizeOrDefault(ids, 10))
                        for (id in ids as Iterable<String>) {
                            refs.add(ItemRef(id))
                        }
                        state = 1
                        createResult = listCreator.create(refs, this)
                        if (createResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        createResult = result
                    }

                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }

                    else -> {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only a Success leads to ListCreatedEvent, carrying the id of the CreatedEntity.
                // Any other result ends with Unit and no event.
                if (createResult !is Success) {
                    return Unit
                }
                val events = viewModel.events
                val id = (createResult.value as CreatedEntity).id
                val createdEvent = ListCreatedEvent(id)
                state = 2
                if (events.a(this, createdEvent) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }

            9 -> {
                // indication.g is the channel that items are received from. indication.h is set to
                // null on every exit from this block, whether normal or failed.
                val indication = captured as re2
                val scope: CoroutineScope
                var received: Any? = null
                var skipReceive = false
                when (state.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The scope comes from input, which q filled in from the invocation value.
                        scope = input as CoroutineScope
                    }

                    1 -> {
                        scope = input as CoroutineScope
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            indication.h = null
                            throw e
                        }
                        received = result
                        skipReceive = true
                    }

                    2 -> {
                        scope = input as CoroutineScope
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            indication.h = null
                            throw e
                        }
                    }

                    else -> {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // handle each received item while the scope is active
                    while (true) {
                        if (!skipReceive) {
                            // The loop runs only while the job taken from scope.coroutineContext is active,
                            // checked before each receive.
                            if (!Launcher.isActive(scope.coroutineContext)) {
                                break
                            }
                            val channel = indication.g
                            // scope is written back to input before each suspension because input
                            // is the only field kept between calls, and the resume branches cast
                            // it back from there.
                            input = scope
                            state = 1
                            received = channel.p(this)
                            if (received === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        // Cleared so that the next pass performs a fresh receive instead of
                        // reusing the last item.
                        skipReceive = false
                        val item = received as ne2
                        val f = indication.c.B(6.0f)
                        val f1 = indication.c.B(1.0f)
                        val target = indication.a
                        input = scope
                        state = 2
                        if (indication.e(target, item, f, f1, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    indication.h = null
                    throw e
                }
                // Reached when the job of the scope is no longer active at the top of a pass.
                // indication.h is cleared here as well.
                indication.h = null
                return Unit
            }

            10 -> {
                // input holds the action, used only on the first run. listId is read from the view
                // model on every call.
                val viewModel = captured as ListOptionsViewModel
                val listId = viewModel.listId
                var renameResult: Any? = null
                var exportResult: Any? = null
                var renamed = false
                var exported = false
                when (state.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val action = input as ListOptionsAction
                        if (action is RenameListAction) {
                            val listRenamer = viewModel.listRenamer
                            val name = action.name
                            state = 1
                            renameResult = listRenamer.rename(listId, name, this)
                            if (renameResult === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            renamed = true
                        } else if (action is ExportListAction) {
                            val listCommands = viewModel.listCommands
                            val target = action.target
                            state = 3
                            exportResult = listCommands.export(listId, target, this)
                            if (exportResult === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            exported = true
                        } else if (action == DismissAlternativesAction) {
                            // Passes false and the key "offerAlternatives" to savedState.b and
                            // ends with Unit without suspending.
                            viewModel.savedState.b(false, "offerAlternatives")
                            return Unit
                        } else if (action == DeleteListAction) {
                            val listDeleter = viewModel.listDeleter
                            state = 7
                            if (listDeleter.delete(listId, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            Logger.noWhenBranchMatched()
                            return null
                        }
                    }

                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        renameResult = result
                        renamed = true
                    }

                    // These resume points follow a message or event call that ends the block, so
                    // they finish with Unit.
                    2, 4, 5, 6, 8 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }

                    3 -> {
                        ResultUtils.throwOnFailure(result)
                        exportResult = result
                        exported = true
                    }

                    // A resume after delete goes on to ListClosedEvent, just as a delete that
                    // finished inline does.
                    7 -> ResultUtils.throwOnFailure(result)

                    else -> {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A rename ends with Unit, after showing a message only when the result is a
                // Failure. It never goes on to ListClosedEvent.
                if (renamed) {
                    if (renameResult is Failure) {
                        state = 2
                        if (viewModel.showMessage(2131755308, arrayOf<Any?>(), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    return Unit
                }
                // Export outcomes, traced: a Success holding message M shows 2131755341 with M as
                // its argument. A Success holding null shows 2131755340 with no arguments. A
                // Failure shows one of three ids chosen by comparing its error with NotFoundError
                // and NetworkError.
                if (exported) {
                    if (exportResult is Success) {
                        val message = exportResult.value as String?
                        if (message != null) {
                            state = 4
                            if (viewModel.showMessage(2131755341, arrayOf<Any?>(message), this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }
                        state = 5
                        if (viewModel.showMessage(2131755340, arrayOf<Any?>(), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    if (exportResult is Failure) {
                        val error = exportResult.error
                        // The errors are compared with ==. Any error other than those two values
                        // gets the general id in the last branch.
                        val messageId = if (error == NotFoundError) {
                            2131755339
                        } else if (error == NetworkError) {
                            2131755162
                        } else {
                            2131755338
                        }
                        state = 6
                        if (viewModel.showMessage(messageId, arrayOf<Any?>(), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    // An export result that is neither Success nor Failure ends in Logger.noWhenBranchMatched() and
                    // returns null.
                    Logger.noWhenBranchMatched()
                    return null
                }
                val events = viewModel.events
                state = 8
                if (events.a(this, ListClosedEvent) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }

            11 -> {
                // input holds the action; only the first run reads it.
                val viewModel = captured as ItemSettingsViewModel
                when (state.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val action = input as SettingAction
                        // Each setting type maps to SettingsUpdate(action, n), with n equal to 0,
                        // 1 or 2 and its own state of 1, 2 or 3. All three resume the same way,
                        // with Unit.
                        if (action is SortSettingAction) {
                            val settingsStore = viewModel.settingsStore
                            val update = SettingsUpdate(action, 0)
                            state = 1
                            if (settingsStore.b(update, this) !== COROUTINE_SUSPENDED) {
                                return Unit
                            }
                        } else if (action is LayoutSettingAction) {
                            val settingsStore = viewModel.settingsStore
                            val update = SettingsUpdate(action, 1)
                            state = 2
                            if (settingsStore.b(update, this) !== COROUTINE_SUSPENDED) {
                                return Unit
                            }
                        } else {
                            if (action !is FilterSettingAction) {
                                Logger.noWhenBranchMatched()
                                return null
                            }
                            val settingsStore = viewModel.settingsStore
                            val update = SettingsUpdate(action, 2)
                            state = 3
                            if (settingsStore.b(update, this) !== COROUTINE_SUSPENDED) {
                                return Unit
                            }
                        }
                        // Reached only when settingsStore.b suspended. Every non-suspending call
                        // has already returned Unit above.
                        return COROUTINE_SUSPENDED
                    }

                    1, 2, 3 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }

                    else -> {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            12 -> {
                // runner supplies the channel, the collector, the scope and a count held in an
                // AtomicInteger. Items are passed from the channel to the collector, and the block
                // ends when decrementAndGet reaches zero.
                val runner = captured as TaskRunner
                when (state.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // A count that is already zero or negative at the start goes to qh.o with
                        // a check message and returns null before anything is received.
                        if (((runner.counter as CountHolder).count as AtomicInteger).get() <= 0) {
                            qh.o("Check failed.")
                            return null
                        }
                    }

                    1 -> {
                        // The resume after channel.p uses the collector saved in input, not
                        // runner.collector.
                        val collector = input as `or`
                        ResultUtils.throwOnFailure(result)
                        // input is reset to null before state 2. Only the state 1 branch reads it
                        // back.
                        input = null
                        state = 2
                        if (collector.f(result, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // Each forwarded item decrements the count once. For example, with a count
                        // of 3 the items take it to 2, 1 and 0, and the item that reaches 0 ends
                        // the block with Unit.
                        if (((runner.counter as CountHolder).count as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }

                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        if (((runner.counter as CountHolder).count as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }

                    else -> {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // pass received items on until the counter drops to zero
                while (true) {
                    // The scope's context is checked with Launcher.ensureActive at the top of
                    // every pass, before each receive.
                    Launcher.ensureActive((runner.scope as CoroutineScope).coroutineContext)
                    val collector = runner.collector as `or`
                    val channel = runner.channel as br
                    input = collector
                    state = 1
                    // channel.p's result is the item to forward. A suspension here resumes at
                    // state 1 with the item as result.
                    val received = channel.p(this)
                    if (received === COROUTINE_SUSPENDED) {
                        break
                    }
                    input = null
                    state = 2
                    if (collector.f(received, this) === COROUTINE_SUSPENDED) {
                        break
                    }
                    if (((runner.counter as CountHolder).count as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                }
                return COROUTINE_SUSPENDED
            }

            13 -> {
                when (state.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The job is awaited through U first. Both an inline completion and a
                        // resume at state 1 then go on to the follow-up task.
                        val job = input as ou1
                        state = 1
                        if (job.U(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultUtils.throwOnFailure(result)

                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }

                    else -> {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // captured is read as the follow-up task only after the job step, and its
                // completion ends the block with Unit.
                val followUp = captured as FollowUpTask
                state = 2
                if (followUp.run(this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }

            else -> {
                // The kind 14 branch: transactor.d's Boolean result decides whether to return
                // EmptySet.T at once or to run a TransactionTask over captured as an IMMEDIATE
                // transaction and return its Set.
                val transactor: TransactionConnection
                val inTransaction: Any?
                when (state.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        transactor = input as TransactionConnection
                        // The connection is written back into input so that the resume at state 1
                        // can cast it again.
                        input = transactor
                        state = 1
                        inTransaction = transactor.d(this)
                        if (inTransaction === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        transactor = input as TransactionConnection
                        ResultUtils.throwOnFailure(result)
                        inTransaction = result
                    }

                    // Only SQLException is caught on this resume. Any other failure rethrows from
                    // throwOnFailure.
                    2 -> {
                        val tables: Any?
                        try {
                            ResultUtils.throwOnFailure(result)
                            tables = result
                        } catch (e: SQLException) {
                            // An SQLException while finishing the transaction returns EmptySet.T
                            // instead of failing.
                            return EmptySet.T
                        }
                        return tables as Set<*>
                    }

                    else -> {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // When a transaction is already open, EmptySet.T is returned without starting a new
                // one.
                if (inTransaction as Boolean) {
                    // This branch returns EmptySet.T without calling transactor.a, so the task
                    // does not run in this case.
                    return EmptySet.T
                }
                var tables: Any? = null
                try {
                    // captured is cast to bb4 and passed to TransactionTask with 15, and the task
                    // is run through transactor.a together with the IMMEDIATE type.
                    val type = SQLiteTransactionType.IMMEDIATE
                    val task = TransactionTask(captured as bb4, null, 15)
                    // input is cleared before state 2 because the resume at that point does not
                    // read the connection.
                    input = null
                    state = 2
                    tables = transactor.a(type, task, this)
                    if (tables === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: SQLException) {
                    return EmptySet.T
                }
                // Reached when transactor.a returns without suspending. The cast requires its
                // result to be a Set.
                return tables as Set<*>
            }
        }
    }
}
