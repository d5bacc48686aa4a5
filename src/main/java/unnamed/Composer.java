package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * The composer the compiled composables call. It keeps a tree of groups, each with its key, its
 * remembered slots, its child groups and, for node groups, the node. Composing walks that tree by
 * position: a group whose key matches the one at the same place is reused (its slots are read
 * back), anything else is inserted, and what is left over at a group's end leaves the composition.
 */
public class Composer extends cg1 {
    /** True while the current group is new, so slots read back Empty and nodes are created. */
    /** Hash of the keys from the root to the current group. */
    public long compositeKeyHash;

    public final RecomposeLoop recomposer;
    /** The content last composed (for subcompositions, to know when it is new). */
    Object content;
    final NodeApplier applier;
    final Group root = new Group(0, null);
    Frame frame;
    /** RememberObservers to tell once the current pass is done. */
    final ArrayList<Object> remembered = new ArrayList<>();
    final ArrayList<Object> forgotten = new ArrayList<>();

    static final class Group {
        final int key;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        Object node;
        RecomposeScopeImpl scope;
        CompositionLocalMap locals;
        long keyHash;
        /** The children the node has been given so far. */
        ArrayList<Object> placed = new ArrayList<>();

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    static final class Frame {
        final Frame parent;
        final Group group;
        final boolean inserting;
        int child;
        int slot;

        Frame(Frame parent, Group group, boolean inserting) {
            this.parent = parent;
            this.group = group;
            this.inserting = inserting;
        }
    }

    public Composer(RecomposeLoop recomposer, NodeApplier applier, Object rootNode) {
        this.recomposer = recomposer;
        this.applier = applier;
        root.node = rootNode;
        root.locals = CompositionLocalMap.EMPTY;
    }

    // --- groups

    void start(int key) {
        Frame f = frame;
        Group parent = f.group;
        Group group = null;
        if (!inserting) {
            // The group at this place, or a later one of the same key (what lies between left).
            for (int i = f.child; i < parent.children.size(); i++) {
                if (parent.children.get(i).key == key) {
                    group = parent.children.get(i);
                    while (i-- > f.child) {
                        forget(parent.children.remove(f.child));
                    }
                    break;
                }
            }
        }
        boolean insert = group == null;
        if (insert) {
            group = new Group(key, parent);
            group.keyHash = Long.rotateLeft(parent.keyHash, 3) ^ key;
            parent.children.add(f.child, group);
        }
        group.locals = currentLocals(f);
        f.child++;
        frame = new Frame(f, group, insert);
        inserting = insert;
        compositeKeyHash = group.keyHash;
    }

    void end() {
        Frame f = frame;
        Group group = f.group;
        while (group.children.size() > f.child) {
            forget(group.children.remove(group.children.size() - 1));
        }
        while (group.slots.size() > f.slot) {
            forgetValue(group.slots.remove(group.slots.size() - 1));
        }
        frame = f.parent;
        inserting = frame.inserting;
        compositeKeyHash = frame.group.keyHash;
    }

    private static CompositionLocalMap currentLocals(Frame f) {
        for (Frame p = f; p != null; p = p.parent) {
            if (p.group.locals != null) {
                return p.group.locals;
            }
        }
        return CompositionLocalMap.EMPTY;
    }

    /** A group and all within it leave the composition: scopes end, remembered values are forgotten. */
    void forget(Group group) {
        if (group.scope != null) {
            group.scope.group = null;
        }
        for (Group child : group.children) {
            forget(child);
        }
        for (Object value : group.slots) {
            forgetValue(value);
        }
    }

    void forgetValue(Object value) {
        if (value instanceof RememberObserver) {
            forgotten.add(value);
        }
    }

    public void startGroup(int key) {
        start(key);
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    public void startDefaults() {
        start(-127);
    }

    public void endDefaults() {
        end();
    }

    public void endReplaceGroup() {
        end();
    }

    /** Ends a group, or, when isNode, the node group that startNode opened. */
    public void endGroup(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            end();
        }
    }

    public Composer startRestartGroup(int key) {
        start(key);
        Group group = frame.group;
        RecomposeScopeImpl scope = group.scope;
        if (scope == null) {
            scope = new RecomposeScopeImpl(this);
            group.scope = scope;
        }
        scope.group = group;
        scope.anchor = group;
        scope.start();
        return this;
    }

    /** Gives the scope of the group being ended, for the caller to set the block that reruns it. */
    public RecomposeScopeImpl endRestartGroup() {
        RecomposeScopeImpl scope = frame.group.scope;
        scope.finish();
        end();
        return scope;
    }

    public RecomposeScopeImpl getRecomposeScope() {
        for (Frame f = frame; f != null; f = f.parent) {
            if (f.group.scope != null && f.group.scope.group == f.group) {
                return f.group.scope;
            }
        }
        return null;
    }

    /** Leaves the children and slots of the current group as they are. */
    public void skipToGroupEnd() {
        frame.child = frame.group.children.size();
        frame.slot = frame.group.slots.size();
    }

    public boolean getSkipping() {
        RecomposeScopeImpl scope = getRecomposeScope();
        return !inserting && (scope == null || !scope.recomposing);
    }

    /** Whether a body must run: its parameters changed, it is forced (bit 0) or it can't skip. */
    public boolean shouldExecute(int force, boolean parametersChanged) {
        return parametersChanged || force != 0 || !getSkipping();
    }

    /** Whether default parameter values must be worked out again: whenever the body may not skip. */
    public boolean getDefaultsInvalid() {
        return !getSkipping();
    }

    // --- slots

    public Object rememberedValue() {
        Frame f = frame;
        Group group = f.group;
        Object value = !inserting && f.slot < group.slots.size() ? group.slots.get(f.slot) : ComposerEmpty.marker;
        f.slot++;
        return value;
    }

    void setSlot(Object value) {
        Frame f = frame;
        ArrayList<Object> slots = f.group.slots;
        int index = f.slot - 1;
        while (slots.size() <= index) {
            slots.add(ComposerEmpty.marker);
        }
        slots.set(index, value);
    }

    /** Stores value in the slot rememberedValue just read; a RememberObserver is told it is kept. */
    public void updateRememberedValue(Object value) {
        Frame f = frame;
        int index = f.slot - 1;
        if (index < f.group.slots.size()) {
            Object old = f.group.slots.get(index);
            if (old != value) {
                forgetValue(old);
            }
        }
        setSlot(value);
        if (value instanceof RememberObserver) {
            remembered.add(value);
        }
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == ComposerEmpty.marker || !java.util.Objects.equals(old, value)) {
            setSlot(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            setSlot(value);
            return true;
        }
        return false;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    // --- nodes

    /** Opens the group of a node; createNode or useNode follows, then the node's setters. */
    public void startNode() {
        start(125);
    }

    public void createNode(Function0 factory) {
        frame.group.node = factory.invoke();
    }

    public void useNode() {
    }

    public Object getCurrentNode() {
        return frame.group.node;
    }

    /** Closes the node group; the node's children are set to the nodes found in its groups. */
    void endNode() {
        Group group = frame.group;
        end();
        syncChildren(group);
    }

    /** Makes the children of a node group's node the nodes of its groups, in order, by the applier. */
    void syncChildren(Group group) {
        ArrayList<Object> nodes = new ArrayList<>();
        collectNodes(group, nodes);
        ArrayList<Object> placed = group.placed;
        if (nodes.equals(placed)) {
            return;
        }
        applier.pushNode(group.node);
        for (int i = 0; i < nodes.size(); i++) {
            Object node = nodes.get(i);
            if (i < placed.size() && placed.get(i) == node) {
                continue;
            }
            int from = placed.indexOf(node);
            if (from > i) {
                applier.updateRange(from, i, 1);
                placed.add(i, placed.remove(from));
            } else {
                applier.insertChild(i, node);
                placed.add(i, node);
            }
        }
        if (placed.size() > nodes.size()) {
            applier.remove(nodes.size(), placed.size() - nodes.size());
        }
        group.placed = nodes;
        applier.pop();
        applier.invalidateLayout();
    }

    static void collectNodes(Group group, ArrayList<Object> out) {
        for (Group child : group.children) {
            if (child.node != null) {
                out.add(child.node);
            } else {
                collectNodes(child, out);
            }
        }
    }

    // --- composition locals

    public CompositionLocalMap currentCompositionLocalMap() {
        return currentLocals(frame);
    }

    public Object consume(CompositionLocal local) {
        return currentLocals(frame).read(local);
    }

    /** Opens a group in which local gives value; endProvider closes it. */
    public void startProvider(CompositionLocal local, Object value) {
        CompositionLocalMap outer = currentLocals(frame);
        start(201);
        Object holder = rememberedValue();
        if (holder == ComposerEmpty.marker) {
            holder = new MutableValue(value);
            updateRememberedValue(holder);
        } else {
            ((MutableValue) holder).setValue(value);
        }
        frame.group.locals = outer.plus(local, (MutableValue) holder);
    }

    public void endProvider() {
        end();
    }

    // --- composing

    /** Runs content as the whole composition under the root group. */
    void composeRoot(kotlin.jvm.functions.Function2 content) {
        this.content = content;
        frame = new Frame(null, root, false);
        inserting = false;
        compositeKeyHash = 0;
        start(100);
        if (content != null) {
            content.invoke(this, 1);
        }
        end();
        syncChildren(root);
        frame = null;
        inserting = false;
        dispatchRememberObservers();
    }

    /** Reruns one scope in place: the frames lead back to its group as they would from the root. */
    void recompose(RecomposeScopeImpl scope) {
        Group group = scope.group;
        ArrayList<Group> path = new ArrayList<>();
        for (Group g = group.parent; g != null; g = g.parent) {
            path.add(0, g);
        }
        Frame f = null;
        for (Group g : path) {
            f = new Frame(f, g, false);
        }
        f.child = f.group.children.indexOf(group);
        f.slot = f.group.slots.size();
        frame = f;
        inserting = false;
        compositeKeyHash = f.group.keyHash;
        scope.block.invoke(this, 1);
        // The node groups on the way hold nodes whose children may have changed.
        for (Group g = group.parent; g != null; g = g.parent) {
            if (g.node != null) {
                syncChildren(g);
                break;
            }
        }
        frame = null;
        dispatchRememberObservers();
    }

    void dispatchRememberObservers() {
        ArrayList<Object> gone = new ArrayList<>(forgotten);
        forgotten.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            ((RememberObserver) gone.get(i)).onForgotten();
        }
        ArrayList<Object> kept = new ArrayList<>(remembered);
        remembered.clear();
        for (Object value : kept) {
            ((RememberObserver) value).onRemembered();
        }
    }

    /** Asks for scope to be run again (instance: the value whose change did it; null: unknown). */
    public void invalidate(RecomposeScopeImpl scope, Object instance) {
        scope.invalidate();
    }

    /** What the composition holds now: each group's scope (if any) and remembered slots, outer groups first. */
    public SlotTable getSlotTable() {
        SlotTable table = new SlotTable();
        ArrayList<Group> groups = new ArrayList<>();
        groups.add(root);
        for (int i = 0; i < groups.size(); i++) {
            Group group = groups.get(i);
            if (group.scope != null) {
                table.slots.add(group.scope);
            }
            table.slots.addAll(group.slots);
            groups.addAll(group.children);
        }
        return table;
    }

    /** A copy of a composition's slots. */
    public static final class SlotTable {
        public final ArrayList<Object> slots = new ArrayList<>();
    }

    /** The composition is done with (as a callback): it leaves, giving Unit. */
    public Object finish() {
        dispose();
        return UnitValue.INSTANCE;
    }

    /** The whole composition leaves: every remembered observer is forgotten. */
    public void dispose() {
        forget(root);
        root.children.clear();
        dispatchRememberObservers();
    }

    /** A remembered value that is told when it enters the composition and when it leaves. */
    public interface RememberObserver {
        void onRemembered();

        void onForgotten();
    }

    /** Runs block in a coroutine of scope while in the composition; cancels it when it leaves. */
    static final class LaunchedEffect implements RememberObserver {
        final kotlinx.coroutines.CoroutineScope scope;
        final kotlin.jvm.functions.Function2 block;
        kotlinx.coroutines.Job job;

        LaunchedEffect(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function2 block) {
            this.scope = scope;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            job = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    /** Runs effect when it enters the composition; the Function0 it gives runs when it leaves. */
    static final class DisposableEffect implements RememberObserver {
        final kotlin.jvm.functions.Function0 effect;
        Object onDispose;

        DisposableEffect(kotlin.jvm.functions.Function0 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            onDispose = effect.invoke();
        }

        @Override
        public void onForgotten() {
            if (onDispose instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0) onDispose).invoke();
            }
        }
    }

    /**
     * LaunchedEffect: block (a suspend Function2 of CoroutineScope and Continuation) runs once it
     * is in the composition, again (the old one cancelled) when a key changes, and is cancelled
     * when it leaves.
     */
    public void launchedEffect(kotlin.jvm.functions.Function2 block, Object... keys) {
        startReplaceGroup(-1371986847);
        boolean changed = false;
        for (Object key : keys) {
            changed |= changed(key);
        }
        Object effect = rememberedValue();
        if (changed || effect == ComposerEmpty.marker) {
            updateRememberedValue(new LaunchedEffect(recomposer.effectScope, block));
        }
        endReplaceGroup();
    }

    /** DisposableEffect: effect runs on entering and on key changes; what it gives runs on leaving. */
    public void disposableEffect(kotlin.jvm.functions.Function0 effect, Object... keys) {
        startReplaceGroup(-1239538271);
        boolean changed = false;
        for (Object key : keys) {
            changed |= changed(key);
        }
        Object value = rememberedValue();
        if (changed || value == ComposerEmpty.marker) {
            updateRememberedValue(new DisposableEffect(effect));
        }
        endReplaceGroup();
    }
}
