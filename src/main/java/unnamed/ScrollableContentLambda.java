/*
 * A popup content lambda with two behaviours chosen by `mode`. Mode 0 provides the popup flag
 * local as true and composes a mode-1 copy of itself inside that provider. Mode 1 emits a single
 * layout node whose modifier adds semantics and a layout callback bound to `positionInfo`. The
 * node is made fully transparent while its position cannot yet be computed. The node uses the
 * popup measure policy and composes the content function held in `valueState` as its child. In
 * both modes the body is skipped when the composer allows it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScrollableContentLambda implements Function2 {

    /**
     * 0 selects the outer provider path; any other value selects the node-emitting path.
     */
    public final byte mode;
    public final PopupLayout positionInfo;
    public final og2 valueState;

    public ScrollableContentLambda(PopupLayout positionInfo, og2 valueState, byte mode) {
        this.mode = mode;
        this.positionInfo = positionInfo;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        Unit unit = Unit.INSTANCE;
        final PopupLayout positionInfo = this.positionInfo;
        final og2 valueState = this.valueState;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) object0;
                int changed = (Integer) object1;
                // The body runs only when shouldExecute agrees, given bit 0 of the mask and
                // whether the low two bits differ from 2; otherwise the whole group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The nested lambda shares this instance's positionInfo and valueState, so
                    // both levels read the same popup and content state.
                    ComposeHelpers.provideLocal(PopupLocals.popupFlag.provides(Boolean.TRUE), Objects2.composableLambdaInstance(1022273628, new ScrollableContentLambda(positionInfo, valueState, (byte) 1), composer), composer, 56);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) object0;
                int changed = (Integer) object1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The remember pattern: on first composition the slot holds the empty marker,
                    // so the object is built and stored; later passes reuse the stored one.
                    Object object2 = composer.rememberedValue();
                    ComposerEmpty empty = ComposerEmpty.marker;
                    if (object2 == empty) {
                        object2 = new ByteTaggedFunction((byte) 6);
                        composer.updateRememberedValue(object2);
                    }
                    JvmLambda properties = (JvmLambda) object2;
                    Modifier modifier = SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, properties);
                    // A different positionInfo instance forces a new callback, so the stored
                    // callback never refers to an older popup.
                    boolean layoutChanged = composer.changedInstance(positionInfo);
                    Object object3 = composer.rememberedValue();
                    if (layoutChanged || object3 == empty) {
                        object3 = new PopupLayoutLambda(positionInfo, (byte) 1);
                        composer.updateRememberedValue(object3);
                    }
                    Modifier modifier1 = JsonUtils.withLayoutCallback(modifier, (JvmLambda) object3);
                    // transparent while the position cannot be calculated
                    float alpha;
                    if (positionInfo.getCanCalculatePosition()) {
                        alpha = 1f;
                    }
                    else {
                        alpha = 0f;
                    }
                    // The graphics layer is added only when alpha is not 1, so a visible popup
                    // keeps a plain modifier chain.
                    if (alpha != 1f) {
                        modifier1 = ComposeHelpers.graphicsLayer(modifier1, 0f, 0f, alpha, 0f, 0L, null, true, 0L, 0L, 1044475);
                    }

                    // Read during composition, so a new value in the state leads to recomposition
                    // with the new content.
                    Function2 content = (Function2) valueState.getValue();
                    Object object4 = composer.rememberedValue();
                    if (object4 == empty) {
                        object4 = MeasurePolicies.popup;
                        composer.updateRememberedValue(object4);
                    }

                    MeasurePolicy measurePolicy = (MeasurePolicy) object4;
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = Modifiers.materialize(composer, modifier1);
                    NodeDefaults.instance.getClass();
                    composer.startNode();
                    // While inserting, a fresh layout node is created; otherwise the node already
                    // in the slot table is reused.
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.constructor);
                    }
                    else {
                        composer.useNode();
                    }

                    // Pushes the measure policy, composition locals, key hash and modifier onto
                    // the node, with Updater.init run before the modifier.
                    Updater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                    Updater.set(NodeSetters.setCompositionLocalMap, composer, localMap);
                    Integer integer = keyHash;
                    Updater.set(NodeSetters.setCompositeKeyHash, composer, integer);
                    Updater.init(composer);
                    Updater.set(NodeSetters.setModifier, composer, materialized);
                    // Called between startNode and endGroup, so the content's output becomes this
                    // node's children; it is passed a mask of 0.
                    content.invoke(composer, 0);
                    // Closes the node group opened by startNode.
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
