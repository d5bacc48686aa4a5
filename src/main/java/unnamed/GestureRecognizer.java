/*
 * Recognizes a tap-like gesture along two input paths that share gestureState. onEvent tracks
 * TouchPoint batches in activeCandidate, and onTimedEvent tracks Change lists in pendingCandidate.
 * On the Main pass, a qualifying down starts "waiting". Once every pointer is up and none is
 * claimed or cancelled, the first pointer is claimed and recognize runs, setting "recognized". On
 * the Final pass, a claimed pointer other than the candidate cancels tracking, and "recognized"
 * falls back to "idle". resetTracking clears the candidate of one path, calls cancelGesture and
 * sets "idle".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GestureRecognizer extends GestureNodeBase {

    /**
     * Candidate for the timed path; it is null whenever that path is not tracking a gesture.
     */
    public Change pendingCandidate;

    /**
     * Candidate for the batch path; it is set on a qualifying down and cleared on recognition or
     * reset.
     */
    public TouchPoint activeCandidate;

    public GestureRecognizer(final Stage stage, final IndicationFactory indicationFactory, final boolean b, final boolean b2, final String s, final SemanticRole role, final FrameSource2 frameSource2) {
        super(stage, indicationFactory, b, b2, s, role, frameSource2);
    }

    @Override
    public final void onCancel() {
        this.resetTracking(true);
    }

    @Override
    public final void onEvent(final PointerEventBatch batch, final InputSource inputSource) {
        this.prepareEvent();
        // The TrackerNode is created and attached once, and only while enabled; later events reuse
        // the stored node.
        if (this.enabled && this.trackerNode == null) {
            final TrackerNode trackerNode = new TrackerNode(this);
            this.attachDelegate(trackerNode);
            this.trackerNode = trackerNode;
        }
        final InputSource main = InputSource.Main;
        final int n = 0;
        if (inputSource == main) {
            // With no candidate, a gesture starts only if some change passes isBeforeEdge. The
            // first change of the batch is then claimed and tracked, and it need not be the change
            // that matched. A batch with no such change is ignored.
            if (this.activeCandidate == null) {
                final ArrayList list = (ArrayList)batch.changes();
                for (int i = 0, size = list.size(); i < size; ++i) {
                    if (ComposeHelpers.isBeforeEdge((TouchPoint)list.get(i))) {
                        final TouchPoint activeCandidate = (TouchPoint)((ArrayList)batch.changes()).get(0);
                        activeCandidate.claim();
                        this.activeCandidate = activeCandidate;
                        // When disabled, the candidate is still claimed and stored, but no state
                        // is set and beginWaiting is not called.
                        if (this.enabled) {
                            this.gestureState = "waiting";
                            this.beginWaiting(activeCandidate);
                        }
                        return;
                    }
                }
                return;
            }
            final ArrayList list2 = (ArrayList)batch.changes();
            for (int j = 0, size2 = list2.size(); j < size2; ++j) {
                final TouchPoint point = (TouchPoint)list2.get(j);
                if (point.isClaimed() || !point.isUp() || point.isCancelled()) {
                    // Not every pointer is released yet: cancel if one was claimed or moved past the touch slop.
                    final float touchSlop = ((ViewSettings)Checks.currentValueOf(this, CompositionLocals.viewConfiguration)).touchSlop();
                    final ArrayList list3 = (ArrayList)batch.changes();
                    final int size3 = list3.size();
                    for (int k = 0; k < size3; ++k) {
                        final TouchPoint other = (TouchPoint)list3.get(k);
                        final long location = other.location();
                        final TouchPoint activeCandidate2 = this.activeCandidate;
                        activeCandidate2.getClass();
                        // Each change's current location is measured against the candidate's
                        // location. A distance exactly equal to the slop does not cancel.
                        final boolean movedTooFar = Math.abs(PackedFloats.distance(PackedFloats.minus(location, activeCandidate2.location()))) > touchSlop;
                        if (other.isClaimed() || movedTooFar) {
                            this.resetTracking(true);
                            return;
                        }
                    }
                    // No change is claimed and all lie within the slop, so waiting continues into
                    // later batches.
                    return;
                }
            }
            ((TouchPoint)((ArrayList)batch.changes()).get(0)).claim();
            if (this.enabled) {
                this.gestureState = "recognized";
                final TouchPoint activeCandidate3 = this.activeCandidate;
                activeCandidate3.getClass();
                this.recognize(activeCandidate3.location(), true);
                this.afterRecognized();
            }
            // Cleared even when disabled, so the next down starts a new gesture.
            this.activeCandidate = null;
        }
        else if (inputSource == InputSource.Final) {
            if (this.activeCandidate != null) {
                final ArrayList list4 = (ArrayList)batch.changes();
                for (int size4 = list4.size(), l = n; l < size4; ++l) {
                    final TouchPoint point3 = (TouchPoint)list4.get(l);
                    // The candidate being claimed does not count here; only a claimed change other
                    // than the candidate resets the batch path.
                    if (point3.isClaimed() && point3 != this.activeCandidate) {
                        this.resetTracking(true);
                        break;
                    }
                }
            }
            // "recognized" lasts only from the Main pass to the Final pass of the same event.
            if (Equality.areEqual(this.gestureState, "recognized")) {
                this.gestureState = "idle";
            }
        }
    }

    @Override
    public final void onTimedEvent(final MotionClassifier motionClassifier, final InputSource inputSource, final long n) {
        // The parent runs first. After that this mirrors onEvent for Change lists, tracking
        // pendingCandidate and passing false to resetTracking.
        super.onTimedEvent(motionClassifier, inputSource, n);
        if (inputSource == InputSource.Main) {
            if (this.pendingCandidate == null) {
                // When startsGesture approves, the classifier's first change is consumed and
                // becomes the candidate.
                if (RequestHandler.startsGesture(motionClassifier, true)) {
                    final Change change = (Change)motionClassifier.changes.get(0);
                    change.consume();
                    this.pendingCandidate = change;
                    if (this.enabled) {
                        this.gestureState = "waiting";
                        this.beginPointerWaiting(change);
                    }
                }
            }
            else {
                final List changes = motionClassifier.changes;
                final int size = changes.size();
                for (int i = 0; i < size; ++i) {
                    if (!ChangeUtils.isReleased((Change)changes.get(i))) {
                        // Still pressed: cancel once a change is consumed or leaves the allowed bounds.
                        final long threshold = this.thresholdFor(n);
                        for (int size2 = changes.size(), j = 0; j < size2; ++j) {
                            final Change change2 = (Change)changes.get(j);
                            // A consumed change, or one that isOutOfBounds reports for time n and
                            // the computed threshold, cancels the timed path.
                            if (change2.isConsumed() || ChangeUtils.isOutOfBounds(change2, n, threshold)) {
                                this.resetTracking(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                ((Change)changes.get(0)).consume();
                if (this.enabled) {
                    this.gestureState = "recognized";
                    final Change pendingCandidate = this.pendingCandidate;
                    pendingCandidate.getClass();
                    this.recognize(pendingCandidate.position, false);
                    this.afterRecognized();
                }
                this.pendingCandidate = null;
            }
        }
        else if (inputSource == InputSource.Final) {
            if (this.pendingCandidate != null) {
                final List changes2 = motionClassifier.changes;
                for (int size3 = changes2.size(), k = 0; k < size3; ++k) {
                    final Change change3 = (Change)changes2.get(k);
                    if (change3.isConsumed() && change3 != this.pendingCandidate) {
                        this.resetTracking(false);
                        break;
                    }
                }
            }
            if (Equality.areEqual(this.gestureState, "recognized")) {
                this.gestureState = "idle";
            }
        }
    }

    /**
     * The flag picks the path: true clears activeCandidate and false clears pendingCandidate. The
     * other candidate is left as it is, and cancelGesture receives the same flag.
     */
    public final void resetTracking(final boolean b) {
        if (b) {
            this.activeCandidate = null;
        }
        else {
            this.pendingCandidate = null;
        }
        this.cancelGesture(b);
        this.gestureState = "idle";
    }

    @Override
    public final void onCleanup() {
        final Stage stage = this.stage;
        // A PendingHandle is emitted only when both a stage and a pendingState exist. After that
        // the state is cleared and only the timed path is reset, so activeCandidate is kept.
        if (stage != null) {
            final PendingState pendingState = this.pendingState;
            if (pendingState != null) {
                stage.emit(new PendingHandle(pendingState));
            }
        }
        this.pendingState = null;
        this.resetTracking(false);
    }
}
