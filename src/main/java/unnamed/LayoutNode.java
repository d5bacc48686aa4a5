package unnamed;

import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A node of the layout tree the composables build: its measure policy lays out its children, its
 * modifier chain sizes, draws, takes pointer input and gives semantics. Positions are in pixels
 * from the parent's origin.
 */
public class LayoutNode implements Placeable.Measurable, LayoutNodeRef, RootNode {
    /** The factory the composer's createNode gets. */
    public static final Function0 constructor = LayoutNode::new;

    /** Places children one over another at the top start, sized to the largest. */
    public static final MeasurePolicy defaultPolicy = (scope, measurables, constraints) -> stack(scope, measurables,
            MeasureScope.constraints(0, MeasureScope.maxWidth(constraints), 0, MeasureScope.maxHeight(constraints)),
            MeasureScope.minWidth(constraints), MeasureScope.minHeight(constraints));

    /** The first element of type in measurable's modifier chain (when it is a node), or null. */
    static <T> T element(Placeable.Measurable measurable, Class<T> type) {
        if (measurable instanceof LayoutNode) {
            for (Modifier element : ((LayoutNode) measurable).elements) {
                if (type.isInstance(element)) {
                    return type.cast(element);
                }
            }
        }
        return null;
    }

    /**
     * Measures each child under childConstraints and places them one over another at the top start; the
     * size is the largest child's, at least minWidth by minHeight.
     */
    static MeasureScope.Result stack(MeasureScope scope, List<? extends Placeable.Measurable> measurables, long childConstraints,
            int minWidth, int minHeight) {
        ArrayList<Placeable> placeables = new ArrayList<>();
        int width = minWidth;
        int height = minHeight;
        for (Placeable.Measurable measurable : measurables) {
            Placeable placeable = measurable.measure(childConstraints);
            placeables.add(placeable);
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
        }
        return scope.layout(width, height, () -> {
            for (Placeable placeable : placeables) {
                placeable.place(0, 0);
            }
            return Unit.INSTANCE;
        });
    }

    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;
    public ComposeView owner;
    public MeasurePolicy measurePolicy = defaultPolicy;
    public Modifier modifier = EmptyModifier.INSTANCE;
    public CompositionLocalMap localMap = CompositionLocalMap.EMPTY;
    public int compositeKeyHash;
    /** Its id as a virtual view of its ComposeView's accessibility (SemanticsAccessibility). */
    final int viewId = ++lastViewId;
    private static int lastViewId;
    /** Where its bounds start in its owner's RectManager list; -4 while it has no entry there. */
    public int slot = -4;
    /** The holder of the Android view that this node shows, when it hosts one. */
    public HostView interopHolder;
    /** The elements of the modifier chain, outermost first. */
    final ArrayList<Modifier> elements = new ArrayList<>();
    /** What works for each element: the element, or the node a NodeElement made. */
    final NodeChain nodes = new NodeChain(this);
    /** The root of the lookahead pass it belongs to; null: none (this runtime measures without lookahead). */
    public LayoutNode lookaheadRoot;
    /** A platform view it shows, and its subcompositions, told when the node is reused; null: none. */
    public InteropViewAdapter viewAdapter;
    public SubcompositionReuse subcompositions;
    /** Whether its semantics are to be worked out again, and whether it is deactivated (kept for reuse). */
    public boolean pendingSemantics;
    public boolean isDeactivated;
    /** Its semantics id (IdGenerator's), a new one when it is reused. */
    public int semanticsId = IdGenerator.counter.addAndGet(1);
    /** Per element, then for the content: left, top, width and height of what it wraps. */
    int[] bounds = new int[4];
    public int x;
    public int y;
    public int width;
    public int height;
    /** Whether a measure and a layout were asked for (changed) and are still to come. */
    public boolean measurePending;
    public boolean layoutPending;
    /** Whether its parent placed it (and it wasn't removed since). */
    public boolean isPlaced;
    /** Placed since the on-positioned callbacks of its chain last ran (OnPositionedDispatcher). */
    public boolean needsOnPositionedDispatch;
    /** What it is doing now: measuring, laying out, or settled. */
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    /** Compositions of slots composed while measuring (subcompose), and the slots the last pass used. */
    java.util.LinkedHashMap<Object, Composer> slots;
    final ArrayList<Object> usedSlots = new ArrayList<>();

    /** The first modifier node of its chain (a NodeElement's node), null when it has none. */
    public BaseController firstNode() {
        for (Object node : nodes) {
            if (node instanceof BaseController) {
                return (BaseController) node;
            }
        }
        return null;
    }

    /** Its id (the one its ComposeView's accessibility knows it by). */
    public int getId() {
        return viewId;
    }

    // --- tree

    public void insertAt(int index, LayoutNode child) {
        child.parent = this;
        children.add(index, child);
        if (owner != null) {
            child.attach(owner);
        }
        changed();
    }

    public void removeAt(int index, int count) {
        for (int i = 0; i < count; i++) {
            LayoutNode child = children.remove(index);
            child.detach();
            child.parent = null;
            child.isPlaced = false;
        }
        changed();
    }

    public void move(int from, int to, int count) {
        for (int i = 0; i < count; i++) {
            int fromIndex = from >= to ? from + i : from;
            int toIndex = from >= to ? to + i : to - 1;
            children.add(toIndex, children.remove(fromIndex));
        }
        changed();
    }

    public void removeAll() {
        removeAt(0, children.size());
    }

    void attach(ComposeView view) {
        owner = view;
        for (Object node : nodes) {
            start(node);
        }
        for (LayoutNode child : children) {
            child.attach(view);
        }
    }

    /**
     * SubcomposeLayout's subcompose, for a measure policy: composes content for slotId (again, when
     * it is a new content) and gives the nodes it makes, which become children of this node.
     */
    public List<LayoutNode> subcompose(Object slotId, kotlin.jvm.functions.Function2 content) {
        if (slots == null) {
            slots = new java.util.LinkedHashMap<>();
        }
        Composer composer = slots.get(slotId);
        LayoutNode container;
        if (composer == null) {
            // The slot's nodes are composed under a container that is never in the tree itself.
            container = new LayoutNode();
            container.owner = owner;
            composer = owner.loop.createComposition(new ComposeView.TreeApplier(container), container);
            slots.put(slotId, composer);
        }
        container = (LayoutNode) composer.root.node;
        composer.root.locals = localMap;
        if (composer.content != content) {
            owner.loop.setContent(composer, content);
        }
        if (!usedSlots.contains(slotId)) {
            usedSlots.add(slotId);
        }
        for (LayoutNode child : container.children) {
            child.parent = this;
        }
        return container.children;
    }

    /** After a measure pass: the children are the nodes of the slots it used; the others are disposed. */
    private void takeSlotNodes() {
        children.clear();
        for (java.util.Iterator<java.util.Map.Entry<Object, Composer>> it = slots.entrySet().iterator(); it.hasNext(); ) {
            java.util.Map.Entry<Object, Composer> slot = it.next();
            if (!usedSlots.contains(slot.getKey())) {
                slot.getValue().dispose();
                ((LayoutNode) slot.getValue().root.node).detach();
                it.remove();
            }
        }
        for (Object slotId : usedSlots) {
            for (LayoutNode child : ((LayoutNode) slots.get(slotId).root.node).children) {
                child.parent = this;
                children.add(child);
            }
        }
    }

    void start(Object node) {
        if (node instanceof InputNode) {
            ((InputNode) node).layoutNode = this;
            ((InputNode) node).start(owner.loop);
        } else if (node instanceof BaseController && !((BaseController) node).isAttached) {
            ((BaseController) node).layoutNode = this;
            ((BaseController) node).markAttached();
        }
    }

    static void stop(Object node) {
        if (node instanceof InputNode) {
            ((InputNode) node).stop();
        } else if (node instanceof BaseController && ((BaseController) node).isAttached) {
            ((BaseController) node).markDetached();
        }
    }

    void detach() {
        if (slots != null) {
            for (Composer composer : slots.values()) {
                composer.dispose();
                ((LayoutNode) composer.root.node).detach();
            }
            slots = null;
        }
        for (Object node : nodes) {
            stop(node);
        }
        for (LayoutNode child : children) {
            child.detach();
        }
        owner = null;
    }

    /** Its parent, as a search through the layout tree walks it. */
    public LayoutNode parent() {
        return parent;
    }

    public LayoutNode getParentNode() {
        return parent;
    }

    /** Asks for it to be measured again now that what it shows changed. */
    public void forceRemeasure() {
        changed();
    }

    void changed() {
        measurePending = true;
        layoutPending = true;
        if (owner != null) {
            owner.requestLayout();
            owner.invalidate();
        }
    }

    // --- properties the composer sets

    public void setMeasurePolicy(MeasurePolicy policy) {
        measurePolicy = policy;
        changed();
    }

    /**
     * Takes the new chain. A pointer-input element equal to one already running keeps running; a
     * NodeElement keeps the node at its place when the element there before was of its class.
     */
    @SuppressWarnings("unchecked")
    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
        ArrayList<Modifier> next = new ArrayList<>();
        modifier.addElementsTo(next);
        ArrayList<Object> nextNodes = new ArrayList<>();
        ArrayList<Object> kept = new ArrayList<>();
        for (int i = 0; i < next.size(); i++) {
            Modifier element = next.get(i);
            Object node = element;
            if (element instanceof InputNode) {
                int old = elements.indexOf(element);
                if (old >= 0 && !kept.contains(nodes.get(old))) {
                    node = nodes.get(old);
                    next.set(i, (Modifier) node);
                }
            } else if (element instanceof NodeElement) {
                if (i < elements.size() && elements.get(i).getClass() == element.getClass()) {
                    node = nodes.get(i);
                    if (!element.equals(elements.get(i))) {
                        ((NodeElement) element).update((BaseController) node);
                    }
                } else {
                    node = ((NodeElement) element).create();
                }
            }
            nextNodes.add(node);
            kept.add(node);
        }
        for (Object node : nodes) {
            if (!kept.contains(node)) {
                stop(node);
            }
        }
        elements.clear();
        elements.addAll(next);
        nodes.clear();
        nodes.addAll(nextNodes);
        if (owner != null) {
            for (Object node : nodes) {
                start(node);
            }
        }
        bounds = new int[(next.size() + 1) * 4];
        changed();
    }

    public void setLocalMap(CompositionLocalMap localMap) {
        this.localMap = localMap;
    }

    public void setCompositeKeyHash(int hash) {
        compositeKeyHash = hash;
    }

    /** The platform's touch settings of the view it is shown in. */
    public ViewSettings getViewSettings() {
        return owner.viewSettings;
    }

    // --- measuring and placing

    private MeasureScope scope;

    MeasureScope scope() {
        MeasureScope shared = owner != null ? owner.measureScope : new MeasureScope(new Density(1f, 1f), LayoutDirection.Ltr);
        if (scope == null || scope.density != shared.density) {
            scope = new MeasureScope(shared.density, shared.layoutDirection, this);
        }
        return scope;
    }

    @Override
    public Placeable measure(long constraints) {
        layoutDelegate.layoutState = LayoutState.Measuring;
        Placeable outer;
        try {
            outer = measureFrom(0, constraints);
        } finally {
            layoutDelegate.layoutState = LayoutState.Idle;
        }
        measurePending = false;
        width = outer.width;
        height = outer.height;
        return new Placeable() {
            {
                width = outer.width;
                height = outer.height;
            }

            @Override
            protected void placeAt(int px, int py) {
                x = px;
                y = py;
                layoutDelegate.layoutState = LayoutState.LayingOut;
                try {
                    outer.placeAt(0, 0);
                } finally {
                    layoutDelegate.layoutState = LayoutState.Idle;
                }
                layoutPending = false;
                isPlaced = true;
                needsOnPositionedDispatch = true;
            }
        };
    }

    /** Measures the chain from element index on; the placeable it gives places in node coordinates. */
    Placeable measureFrom(int index, long constraints) {
        MeasureScope scope = scope();
        MeasureScope.Result result;
        if (index == elements.size()) {
            usedSlots.clear();
            result = measurePolicy.measure(scope, children, constraints);
            if (slots != null) {
                takeSlotNodes();
            }
        } else if (nodes.get(index) instanceof Modifier.Layout) {
            result = ((Modifier.Layout) nodes.get(index)).measure(scope, c -> measureFrom(index + 1, c), constraints);
        } else {
            Placeable next = measureFrom(index + 1, constraints);
            result = new MeasureScope.Result(next.width, next.height, () -> {
                next.place(0, 0);
                return Unit.INSTANCE;
            });
        }
        MeasureScope.Result measured = result;
        Placeable placeable = new Placeable() {
            @Override
            protected void placeAt(int px, int py) {
                int at = index * 4;
                bounds[at] = px;
                bounds[at + 1] = py;
                bounds[at + 2] = width;
                bounds[at + 3] = height;
                if (index < nodes.size() && nodes.get(index) instanceof InputNode) {
                    ((InputNode) nodes.get(index)).width = width;
                    ((InputNode) nodes.get(index)).height = height;
                }
                int saveX = Placeable.originX;
                int saveY = Placeable.originY;
                Placeable.originX = px;
                Placeable.originY = py;
                try {
                    if (measured.placeChildren != null) {
                        measured.placeChildren.invoke();
                    }
                } finally {
                    Placeable.originX = saveX;
                    Placeable.originY = saveY;
                }
            }
        };
        placeable.width = result.width;
        placeable.height = result.height;
        return placeable;
    }

    // --- drawing

    /** Draws the node at its position in the parent's coordinates. */
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.translate(x, y);
        drawFrom(canvas, 0);
        canvas.restoreToCount(save);
    }

    void drawFrom(Canvas canvas, int index) {
        if (index == elements.size()) {
            for (LayoutNode child : children) {
                child.draw(canvas);
            }
            return;
        }
        Object element = nodes.get(index);
        if (element instanceof Modifier.Draw) {
            int at = index * 4;
            int save = canvas.save();
            canvas.translate(bounds[at], bounds[at + 1]);
            Density density = scope().density;
            DrawScope scope = new DrawScope(canvas, bounds[at + 2], bounds[at + 3], density, () -> {
                int inner = canvas.save();
                canvas.translate(-bounds[at], -bounds[at + 1]);
                drawFrom(canvas, index + 1);
                canvas.restoreToCount(inner);
            });
            ((Modifier.Draw) element).draw(scope);
            canvas.restoreToCount(save);
        } else {
            drawFrom(canvas, index + 1);
        }
    }

    // --- pointer input and semantics

    /**
     * Collects, innermost node first, the pointer-input elements whose bounds hold the point (px,
     * py in the parent's coordinates), with the point in each element's bounds.
     */
    void hitTest(float px, float py, List<InputNode> targets, List<float[]> positions) {
        float lx = px - x;
        float ly = py - y;
        if (lx < 0 || ly < 0 || lx >= width || ly >= height) {
            return;
        }
        for (int i = children.size() - 1; i >= 0; i--) {
            children.get(i).hitTest(lx, ly, targets, positions);
        }
        for (int i = elements.size() - 1; i >= 0; i--) {
            if (nodes.get(i) instanceof InputNode) {
                int at = i * 4;
                float ex = lx - bounds[at];
                float ey = ly - bounds[at + 1];
                if (ex >= 0 && ey >= 0 && ex < bounds[at + 2] && ey < bounds[at + 3]) {
                    targets.add((InputNode) nodes.get(i));
                    positions.add(new float[] {ex, ey});
                }
            }
        }
    }

    /** Whether it is in a view's tree. */
    public boolean isAttached() {
        return owner != null;
    }

    /** Its semantics changed: the view it is shown in draws and reports them again. */
    public void invalidateSemantics() {
        if (owner != null) {
            owner.invalidate();
        }
    }

    /** Measures and lays out node again. */
    public static void rescheduleRemeasure(LayoutNode node) {
        node.changed();
    }

    /** Its modifier chain's nodes (nodes, to Kotlin callers outside its fields). */
    public NodeChain getNodeChain() {
        return nodes;
    }

    /** semantics, as the reuse reads it. */
    public SemanticsReceiver semanticsConfig() {
        return semantics();
    }

    /** The semantics properties its modifier chain sets, or null when it sets none. */
    public SemanticsReceiver semantics() {
        SemanticsReceiver receiver = null;
        for (Object element : nodes) {
            if (element instanceof Modifier.Semantics) {
                if (receiver == null) {
                    receiver = new SemanticsReceiver();
                }
                ((Modifier.Semantics) element).applySemantics(receiver);
            }
        }
        return receiver;
    }

    /** How many nodes of its chain are told of its position (GlobalPositionAwareNode). */
    public int getPositionedObserverCount() {
        int count = 0;
        for (Object node : nodes) {
            if (node instanceof GlobalPositionAwareNode) {
                count++;
            }
        }
        return count;
    }

    /** Its children as a vector (a copy). */
    public NodeVector<Object> getChildrenVector() {
        NodeVector<Object> vector = new NodeVector<>(new Object[Math.max(1, children.size())]);
        for (LayoutNode child : children) {
            vector.add(child);
        }
        return vector;
    }

    /** Left, top, right and bottom in the coordinates of the root. */
    public int[] boundsInRoot() {
        int left = 0;
        int top = 0;
        for (LayoutNode node = this; node != null; node = node.parent) {
            left += node.x;
            top += node.y;
        }
        return new int[] {left, top, left + width, top + height};
    }

    /** Its position in the parent, packed as two ints (x high), as Compose's IntOffset. */
    public long position() {
        return (long) x << 32 | y & 0xFFFFFFFFL;
    }
}
