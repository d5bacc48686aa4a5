package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;

/**
 * The semantics of a ComposeView's nodes as accessibility services (a screen reader) see them:
 * each node with semantics, and each scrolling viewport, is a virtual view under the nearest such
 * node above it, with its text or description, its bounds, its click, its custom actions
 * (LabeledActions) and a viewport's scroll by a page, which the service runs through performAction.
 */
final class SemanticsAccessibility extends AccessibilityNodeProvider {
    /** The id of the first custom action; the others follow in their list's order. */
    static final int CUSTOM_ACTION = 0x7f000000;
    private final ComposeView view;
    private int focused = View.NO_ID;
    private int hovered = View.NO_ID;

    SemanticsAccessibility(ComposeView view) {
        this.view = view;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int id) {
        List<LayoutNode> nodes = view.nodes(true);
        Map<LayoutNode, LayoutNode> parents = parents(nodes);
        LayoutNode node = find(nodes, id);
        AccessibilityNodeInfo info;
        if (id == View.NO_ID) {
            info = AccessibilityNodeInfo.obtain(view);
            view.onInitializeAccessibilityNodeInfo(info);
        } else if (node == null) {
            return null;
        } else {
            info = AccessibilityNodeInfo.obtain(view, id);
            LayoutNode parent = parents.get(node);
            info.setParent(view, parent == null ? View.NO_ID : parent.viewId);
            info.setPackageName(view.getContext().getPackageName());
            info.setClassName(View.class.getName());
            SemanticsReceiver semantics = semantics(node);
            info.setText((CharSequence) semantics.get(SemanticsHelpers.TEXT));
            info.setContentDescription((CharSequence) semantics.get(SemanticsHelpers.CONTENT_DESCRIPTION));
            int[] b = shown(node);
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            info.setBoundsInParent(new Rect(b[0], b[1], b[2], b[3]));
            info.setBoundsInScreen(new Rect(b[0] + at[0], b[1] + at[1], b[2] + at[0], b[3] + at[1]));
            info.setVisibleToUser(true);
            info.setEnabled(true);
            info.setAccessibilityFocused(focused == id);
            info.addAction(focused == id ? AccessibilityNodeInfo.AccessibilityAction.ACTION_CLEAR_ACCESSIBILITY_FOCUS
                    : AccessibilityNodeInfo.AccessibilityAction.ACTION_ACCESSIBILITY_FOCUS);
            if (semantics.get(SemanticsHelpers.ON_CLICK) != null) {
                info.setClickable(true);
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
            }
            if (node.measurePolicy instanceof Scrolling) {
                Scrolling scrolling = (Scrolling) node.measurePolicy;
                info.setScrollable(true);
                if (scrolling.offset() > 0) {
                    info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD);
                }
                if (scrolling.offset() < scrolling.max) {
                    info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD);
                }
            }
            List<?> actions = (List<?>) semantics.get(SemanticsKeys.ACTIONS);
            for (int i = 0; actions != null && i < actions.size(); i++) {
                info.addAction(new AccessibilityNodeInfo.AccessibilityAction(CUSTOM_ACTION + i, ((LabeledAction) actions.get(i)).label));
            }
        }
        for (LayoutNode child : nodes) {
            if (parents.get(child) == node) {
                info.addChild(view, child.viewId);
            }
        }
        return info;
    }

    @Override
    public boolean performAction(int id, int action, Bundle arguments) {
        LayoutNode node = find(view.nodes(true), id);
        if (id == View.NO_ID) {
            return view.performAccessibilityAction(action, arguments);
        } else if (node == null) {
            return false;
        } else if ((action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD || action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD)
                && node.measurePolicy instanceof Scrolling) {
            // A page's scroll: the viewport's height, forward or back, true (and told as the viewport's scroll) when it moved.
            Scrolling scrolling = (Scrolling) node.measurePolicy;
            int from = scrolling.offset();
            scrolling.scrollBy(action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD ? scrolling.height : -scrolling.height);
            if (scrolling.offset() != from) {
                send(id, AccessibilityEvent.TYPE_VIEW_SCROLLED);
            }
            return scrolling.offset() != from;
        }
        SemanticsReceiver semantics = semantics(node);
        List<?> actions = (List<?>) semantics.get(SemanticsKeys.ACTIONS);
        Object run = action == AccessibilityNodeInfo.ACTION_CLICK ? semantics.get(SemanticsHelpers.ON_CLICK)
                : actions != null && action >= CUSTOM_ACTION && action < CUSTOM_ACTION + actions.size() ? actions.get(action - CUSTOM_ACTION) : null;
        if (action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS || action == AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS) {
            boolean focus = action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS;
            if (focus != (focused == id)) {
                focused = focus ? id : View.NO_ID;
                send(id, focus ? AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED : AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
            }
            return true;
        } else if (run instanceof Function0) {
            // A custom action that didn't act (a first item moved earlier) answers false.
            Object result = ((Function0<?>) run).invoke();
            if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                send(id, AccessibilityEvent.TYPE_VIEW_CLICKED);
            }
            return !Boolean.FALSE.equals(result);
        }
        return false;
    }

    /** Tells the services that the content changed (after a state write), so that they read it again. */
    void contentChanged() {
        if (!enabled()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
        event.setSource(view);
        if (view.getParent() != null) {
            view.getParent().requestSendAccessibilityEvent(view, event);
        }
    }

    /**
     * Touch exploration: the node under the hovering finger (the last in tree order that holds it) is
     * told as entered, the one it left as exited; true when the finger is over a node.
     */
    boolean hover(MotionEvent event) {
        int id = View.NO_ID;
        for (LayoutNode node : view.semanticsNodes()) {
            int[] b = shown(node);
            boolean over = event.getX() >= b[0] && event.getY() >= b[1] && event.getX() < b[2] && event.getY() < b[3];
            id = over && event.getActionMasked() != MotionEvent.ACTION_HOVER_EXIT ? node.viewId : id;
        }
        if (id != hovered) {
            send(hovered, AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
            send(id, AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
            hovered = id;
        }
        return id != View.NO_ID;
    }

    private void send(int id, int type) {
        if (id == View.NO_ID || !enabled()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(type);
        event.setPackageName(view.getContext().getPackageName());
        event.setClassName(View.class.getName());
        event.setSource(view, id);
        if (view.getParent() != null) {
            view.getParent().requestSendAccessibilityEvent(view, event);
        }
    }

    /** Whether accessibility is on: the manager throws on an event sent while it is off. */
    private boolean enabled() {
        return manager().isEnabled();
    }

    AccessibilityManager manager() {
        return (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** The node's semantics; none for a viewport that sets none. */
    private static SemanticsReceiver semantics(LayoutNode node) {
        SemanticsReceiver semantics = node.semantics();
        return semantics != null ? semantics : new SemanticsReceiver();
    }

    /** The node's bounds in the root, cut to the viewports it scrolls in: the part of it shown. */
    private static int[] shown(LayoutNode node) {
        int[] b = node.boundsInRoot();
        for (LayoutNode up = node.parent; up != null; up = up.parent) {
            int[] v = up.measurePolicy instanceof Scrolling ? up.boundsInRoot() : b;
            b = new int[] {Math.max(b[0], v[0]), Math.max(b[1], v[1]), Math.min(b[2], v[2]), Math.min(b[3], v[3])};
        }
        return b;
    }

    private static LayoutNode find(List<LayoutNode> nodes, int id) {
        for (LayoutNode node : nodes) {
            if (node.viewId == id) {
                return node;
            }
        }
        return null;
    }

    /** Each node's nearest node above it that is in nodes (none for the top ones), worked out once for a node info. */
    private static Map<LayoutNode, LayoutNode> parents(List<LayoutNode> nodes) {
        Set<LayoutNode> in = new HashSet<>(nodes);
        Map<LayoutNode, LayoutNode> parents = new HashMap<>();
        for (LayoutNode node : nodes) {
            LayoutNode up = node.parent;
            while (up != null && !in.contains(up)) {
                up = up.parent;
            }
            parents.put(node, up);
        }
        return parents;
    }
}
