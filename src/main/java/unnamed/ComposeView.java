package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * The android view that hosts composed content: while attached to a window it composes its
 * content into a tree of LayoutNodes, which it measures, places and draws; touches become
 * pointer events of the pointer-input elements under them.
 */
public class ComposeView extends ViewGroup implements OwnerResolver {
    public final RecomposeLoop loop = new RecomposeLoop();
    public final LayoutNode root = new LayoutNode();
    final MeasureScope measureScope;
    final ViewSettings viewSettings;
    private Function2 content;
    private Composer composer;
    private CompositionContext parentContext;
    private final SemanticsAccessibility accessibility = new SemanticsAccessibility(this);
    private final Runnable onStateWritten = () -> post(() -> {
        requestLayout();
        invalidate();
        accessibility.contentChanged();
    });
    private final ArrayList<InputNode> targets = new ArrayList<>();
    private final ArrayList<float[]> targetOffsets = new ArrayList<>();
    private final ArrayList<Change> lastChanges = new ArrayList<>();
    /** The open popups (Compose's Popup), over the content, the last one on top. */
    final ArrayList<Popup> popups = new ArrayList<>();
    /** The bounds of nodes with rect-change callbacks, told to them after each layout. */
    public final RectManager rectManager = new RectManager(this);
    private FocusManagerHolder focusOwner;
    /** Opens links for the content (Compose's LocalUriHandler). */
    private final UriOpener uriOpener = new UriOpener(getContext());

    /** Its focus owner (made when first asked for). */
    @Override
    public Object getFocusOwner() {
        if (focusOwner == null) {
            focusOwner = new FocusManagerHolder(this);
        }
        return focusOwner;
    }

    public ComposeView(Context context) {
        super(context);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        float fontScale = context.getResources().getConfiguration().fontScale;
        viewSettings = new ViewSettings(context);
        measureScope = new MeasureScope(new Density(density, fontScale),
                getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr);
    }

    /** Its nodes by semantics id, and its autofill (null: none). */
    public final java.util.HashMap<Integer, LayoutNode> layoutNodeIndex = new java.util.HashMap<>();
    public AutofillController autofillController;

    /** A batch of changes to its nodes has been applied: lay out and draw again. */
    public void endChanges() {
        requestLayout();
        invalidate();
    }

    public void setParentCompositionContext(CompositionContext parent) {
        parentContext = parent;
    }

    /** Sets the content (a composable of composer and changed flags), composed while attached. */
    public void setContent(Function2 content) {
        this.content = content;
        if (composer != null) {
            loop.setContent(composer, this::composeContent);
        } else if (isAttachedToWindow()) {
            compose();
        }
    }

    private void compose() {
        composer = loop.createComposition(new TreeApplier(root), root);
        loop.setContent(composer, this::composeContent);
    }

    /** The content under the locals this view provides. */
    private Object composeContent(Object c, Object changed) {
        Composer composer = (Composer) c;
        composer.startProvider(CompositionLocals.localContext, getContext());
        composer.startProvider(CompositionLocals.localView, this);
        composer.startProvider(CompositionLocals.localConfiguration, getResources().getConfiguration());
        composer.startProvider(CompositionLocals.localDensity, measureScope.density);
        composer.startProvider(CompositionLocals.localLayoutDirection, measureScope.layoutDirection);
        composer.startProvider(CompositionLocals.viewConfiguration, viewSettings);
        composer.startProvider(Locals.uriOpener, uriOpener);
        Object result = content.invoke(composer, changed);
        for (int i = 0; i < 7; i++) {
            composer.endProvider();
        }
        return result;
    }

    /** Recomposition runs while the activity holding this view is started. */
    private final android.app.Application.ActivityLifecycleCallbacks lifecycle = new android.app.Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityStarted(android.app.Activity activity) {
            if (activity == getContext()) {
                loop.resume();
            }
        }

        @Override
        public void onActivityStopped(android.app.Activity activity) {
            if (activity == getContext()) {
                loop.pause();
            }
        }

        @Override
        public void onActivityCreated(android.app.Activity activity, android.os.Bundle state) {
        }

        @Override
        public void onActivityResumed(android.app.Activity activity) {
        }

        @Override
        public void onActivityPaused(android.app.Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle state) {
        }

        @Override
        public void onActivityDestroyed(android.app.Activity activity) {
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getContext() instanceof android.app.Activity) {
            ((android.app.Activity) getContext()).getApplication().registerActivityLifecycleCallbacks(lifecycle);
        }
        RecomposeLoop.writeObservers.add(onStateWritten);
        root.attach(this);
        if (composer == null && content != null) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (getContext() instanceof android.app.Activity) {
            ((android.app.Activity) getContext()).getApplication().unregisterActivityLifecycleCallbacks(lifecycle);
        }
        RecomposeLoop.writeObservers.remove(onStateWritten);
        if (composer != null) {
            composer.dispose();
            composer = null;
            root.removeAll();
        }
        root.detach();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureScope.INFINITY : width;
        int maxHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureScope.INFINITY : height;
        int minWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? width : 0;
        int minHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? height : 0;
        Placeable placeable = root.measure(MeasureScope.constraints(minWidth, maxWidth, minHeight, maxHeight));
        placeable.place(0, 0);
        setMeasuredDimension(placeable.width, placeable.height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Placeable placeable = root.measure(MeasureScope.constraints(right - left, right - left, bottom - top, bottom - top));
        placeable.place(0, 0);
        // A popup goes under its anchor, its start at the anchor's start, moved in to stay in the view (above it when there is no room below).
        for (Popup popup : popups) {
            int[] anchor = popup.anchor.boundsInRoot();
            Placeable content = popup.node.measure(MeasureScope.constraints(0, right - left, 0, bottom - top));
            content.place(Math.max(0, Math.min(anchor[0], right - left - content.width)),
                    anchor[3] + content.height <= bottom - top ? anchor[3] : Math.max(0, anchor[1] - content.height));
        }
        if (!rectManager.callbacks.nodesById.isEmpty()) {
            rectManager.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        root.draw(canvas);
        for (Popup popup : popups) {
            popup.node.draw(canvas);
        }
    }

    /**
     * A touch goes, as Compose pointer events, to the pointer-input elements under its first
     * pointer, until it is lifted; positions are in each element's bounds. They get it innermost
     * first (Compose's main pass), and a change that one consumed reaches the outer ones consumed,
     * and after them the inner ones (its final pass).
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        float x = event.getX();
        float y = event.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            targets.clear();
            lastChanges.clear();
            ArrayList<float[]> positions = new ArrayList<>();
            Popup top = popups.isEmpty() ? null : popups.get(popups.size() - 1);
            if (top == null) {
                root.hitTest(x, y, targets, positions);
            } else if (x >= top.node.x && y >= top.node.y && x < top.node.x + top.node.width && y < top.node.y + top.node.height) {
                top.node.hitTest(x, y, targets, positions);
            } else {
                // A touch outside the open popup dismisses it and reaches nothing under it.
                top.onDismiss.invoke();
            }
            targetOffsets.clear();
            for (float[] position : positions) {
                targetOffsets.add(new float[] {x - position[0], y - position[1]});
            }
        }
        // The first pointer lifted while another stays (ACTION_POINTER_UP of index 0) is lifted too.
        boolean down = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL
                && !(action == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0);
        long id = event.getPointerId(0);
        long time = event.getEventTime();
        long position = Offsets.pack(x, y);
        ArrayList<Object> pointers = new ArrayList<>();
        pointers.add(new RawPointerData(id, time, Offsets.pack(event.getRawX(), event.getRawY()), position, down,
                event.getPressure(), 1, false, false, new ArrayList<>(), 0L, position, 0));
        RawPointerEvent raw = new RawPointerEvent(pointers, event);
        boolean consumed = false;
        for (int i = 0; i < targets.size(); i++) {
            float[] offset = targetOffsets.get(i);
            long local = Offsets.pack(x - offset[0], y - offset[1]);
            Change last = i < lastChanges.size() ? lastChanges.get(i) : null;
            Change change = new Change(id, time, local, down, event.getPressure(),
                    last == null ? time : last.uptimeMillis, last == null ? local : last.position, last != null && last.pressed,
                    1, false, new ArrayList<>(), 0L, local, 0);
            change.consumed = consumed;
            if (i < lastChanges.size()) {
                lastChanges.set(i, change);
            } else {
                lastChanges.add(change);
            }
            ArrayList<Object> changes = new ArrayList<>();
            changes.add(change);
            LongKeyMap byId = new LongKeyMap(1);
            byId.put(id, change);
            targets.get(i).dispatch(new MotionClassifier(changes, new ListFlagChecker(byId, raw)));
            consumed = change.isConsumed();
        }
        // The final pass: the inner elements see the change consumed that an outer one consumed.
        for (int i = 0; consumed && i < lastChanges.size(); i++) {
            lastChanges.get(i).consume();
        }
        if (!down) {
            targets.clear();
        }
        return true;
    }

    @Override
    public android.view.accessibility.AccessibilityNodeProvider getAccessibilityNodeProvider() {
        return accessibility;
    }

    @Override
    protected boolean dispatchHoverEvent(MotionEvent event) {
        return accessibility.manager().isTouchExplorationEnabled() ? accessibility.hover(event) : super.dispatchHoverEvent(event);
    }

    /** Sends a tap (down then up) at x, y. */
    public void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        dispatchTouchEvent(down);
        dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** The nodes that carry semantics, in tree order, but for those scrolled out of their viewport (clipped away). */
    public List<LayoutNode> semanticsNodes() {
        return nodes(false);
    }

    /** The nodes that carry semantics, and the scrolling viewports too when viewports, as semanticsNodes. */
    List<LayoutNode> nodes(boolean viewports) {
        ArrayList<LayoutNode> out = new ArrayList<>();
        collect(root, null, viewports, out);
        for (Popup popup : popups) {
            collect(popup.node, null, viewports, out);
        }
        return out;
    }

    private static void collect(LayoutNode node, int[] clip, boolean viewports, List<LayoutNode> out) {
        int[] b = node.boundsInRoot();
        if (clip != null && (b[2] <= clip[0] || b[0] >= clip[2] || b[3] <= clip[1] || b[1] >= clip[3])) {
            return;
        }
        if (node.semantics() != null || viewports && node.measurePolicy instanceof Scrolling) {
            out.add(node);
        }
        for (LayoutNode child : node.children) {
            collect(child, node.measurePolicy instanceof Scrolling ? b : clip, viewports, out);
        }
    }

    /** One line per node with semantics: its text (or description), "(click)" when it can be clicked, its bounds. */
    public String describe() {
        StringBuilder out = new StringBuilder();
        for (LayoutNode node : semanticsNodes()) {
            SemanticsReceiver semantics = node.semantics();
            Object text = semantics.get(SemanticsHelpers.TEXT);
            if (text == null) {
                text = semantics.get(SemanticsHelpers.CONTENT_DESCRIPTION);
            }
            int[] b = node.boundsInRoot();
            out.append(text == null ? "" : text)
                    .append(semantics.get(SemanticsHelpers.ON_CLICK) != null ? " (click)" : "")
                    .append(" [").append(b[0]).append(',').append(b[1]).append(' ').append(b[2]).append(',').append(b[3]).append("]\n");
        }
        return out.toString();
    }

    /**
     * Runs the click of the first node whose text or description is text, or of the clickable node
     * it is in (whose semantics merge it, as a button's do its icon); false when there is none.
     */
    public boolean performClick(String text) {
        for (LayoutNode node : semanticsNodes()) {
            SemanticsReceiver semantics = node.semantics();
            Object click = semantics.get(SemanticsHelpers.ON_CLICK);
            for (LayoutNode up = node.parent; click == null && up != null; up = up.parent) {
                click = up.semantics() != null ? up.semantics().get(SemanticsHelpers.ON_CLICK) : null;
            }
            if (click instanceof kotlin.jvm.functions.Function0 && (text.equals(semantics.get(SemanticsHelpers.TEXT))
                    || text.equals(semantics.get(SemanticsHelpers.CONTENT_DESCRIPTION)))) {
                ((kotlin.jvm.functions.Function0) click).invoke();
                return true;
            }
        }
        return false;
    }

    /**
     * A popup: its content composed into a node of its own, laid out by the view at anchor, over the content
     * while it is in the composition; onDismiss runs on a touch outside it.
     */
    static final class Popup implements Composer.RememberObserver {
        final ComposeView view;
        final LayoutNode node = new LayoutNode();
        final Composer composition;
        LayoutNode anchor;
        kotlin.jvm.functions.Function0 onDismiss;

        Popup(ComposeView view) {
            this.view = view;
            composition = view.loop.createComposition(new TreeApplier(node), node);
        }

        /** The popup remembered in the composition (made over the local view the first time), anchored at anchor. */
        static Popup remember(Composer composer, Object anchor) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmpty.marker) {
                remembered = new Popup((ComposeView) composer.consume(CompositionLocals.localView));
                composer.updateRememberedValue(remembered);
            }
            Popup popup = (Popup) remembered;
            popup.anchor = (LayoutNode) anchor;
            return popup;
        }

        /** Composes content under the locals of the composition that shows the popup. */
        void setContent(CompositionLocalMap locals, Function2 content) {
            composition.root.locals = locals;
            view.loop.setContent(composition, content);
        }

        @Override
        public void onRemembered() {
            view.popups.add(this);
            node.attach(view);
            node.changed();
        }

        @Override
        public void onForgotten() {
            view.popups.remove(this);
            composition.dispose();
            node.detach();
            view.requestLayout();
            view.invalidate();
        }
    }

    /** Applies the composer's node changes to the LayoutNode tree. */
    static final class TreeApplier implements NodeApplier {
        private final ArrayList<Object> stack = new ArrayList<>();
        private LayoutNode current;

        TreeApplier(LayoutNode root) {
            current = root;
        }

        @Override
        public Object peek() {
            return current;
        }

        @Override
        public void pushNode(Object node) {
            stack.add(current);
            current = (LayoutNode) node;
        }

        @Override
        public void pop() {
            current = (LayoutNode) stack.remove(stack.size() - 1);
        }

        @Override
        public void insertChild(int index, Object instance) {
            current.insertAt(index, (LayoutNode) instance);
        }

        @Override
        public void ignore(int index, Object instance) {
        }

        @Override
        public void remove(int index, int count) {
            current.removeAt(index, count);
        }

        @Override
        public void updateRange(int from, int to, int count) {
            current.move(from, to, count);
        }

        @Override
        public void recycleNode() {
        }

        /** Clears the tree (ih.m): back at the root, whose children are removed. */
        @Override
        public void m() {
            if (!stack.isEmpty()) {
                current = (LayoutNode) stack.get(0);
                stack.clear();
            }
            current.removeAt(0, current.children.size());
        }

        @Override
        public void invalidateLayout() {
            current.changed();
        }
    }
}
