/*
 * Composable body that emits a single layout node around content. It derives a color from offset
 * and offsetScale with z04.d and converts elevation with the ro0 value consumed from qd0.h. It
 * then chains styling, traversal-group semantics and a pointer-input handler onto the modifier.
 * Finally it creates or reuses a node, sets its measure policy, composition locals, key hash and
 * modifier, and composes content inside it.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputLambda implements xe1 {
    public final vd2 modifier;
    public final hq3 painter;
    public final long offset;
    public final float offsetScale;
    public final bp shape;
    public final float elevation;
    public final ComposableLambda content;

    public PointerInputLambda(vd2 modifier, hq3 painter, long offset, float offsetScale, bp shape, float elevation, ComposableLambda content) {
        this.modifier = modifier;
        this.painter = painter;
        this.offset = offset;
        this.offsetScale = offsetScale;
        this.shape = shape;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int changed = ((Number)changedArg).intValue();
        cg1 $composer = (cg1)composerArg;
        // The low bits of changed decide whether the body runs; otherwise the group is skipped and
        // nothing is emitted.
        if ($composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long color = z04.d(this.offset, this.offsetScale, $composer);
            float shadowElevation = ((ro0) $composer.consume(qd0.h)).B(this.elevation);
            vd2 surfaceModifier = z04.c(this.modifier, this.painter, color, this.shape, shadowElevation);
            Object semanticsBlock = $composer.rememberedValue();
            // Each remembered value is created only on first composition, when the slot holds the
            // zc0.a marker, and is reused afterwards. The two slots are read in this order every
            // time, so reordering them would mix up their values.
            if (semanticsBlock == zc0.a) {
                semanticsBlock = new TraversalGroupSemantics((byte) 4);
                $composer.updateRememberedValue(semanticsBlock);
            }
            vd2 semanticsModifier = en3.a(surfaceModifier, false, (je1) semanticsBlock);
            Object pointerHandler = $composer.rememberedValue();
            if (pointerHandler == zc0.a) {
                pointerHandler = rm0.c;
                $composer.updateRememberedValue(pointerHandler);
            }
            vd2 pointerModifier = t14.a(semanticsModifier, Unit.INSTANCE, (PointerInputEventHandler) pointerHandler);
            hb2 measurePolicy = np.c(y4.U, true);
            int keyHash = sa2.w($composer);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            vd2 materialized = Modifiers.materialize($composer, pointerModifier);
            // Emit the layout node that holds the content
            $composer.startNode();
            // A new node is created while inserting; on recomposition the existing node is reused.
            if ($composer.inserting) {
                $composer.createNode(mx1.L0);
            } else {
                $composer.useNode();
            }
            fk2.B(y4.o0, $composer, measurePolicy);
            fk2.B(y4.n0, $composer, localMap);
            rb0 setKeyHash = y4.p0;
            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if ($composer.inserting || !tt1.k($composer.rememberedValue(), keyHash)) {
                q4.q(keyHash, $composer, keyHash, setKeyHash);
            }
            fk2.B(y4.m0, $composer, materialized);
            q4.p(0, this.content, $composer, true);
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
