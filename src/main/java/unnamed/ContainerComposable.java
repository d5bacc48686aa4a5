/*
 * Emits one layout node for a container tagged "Container". It builds the modifier chain from the
 * state, padding and a default alignment, then creates or reuses the node. It sets the node's
 * measure policy, locals, key hash and modifier, and then runs the content inside it. When the
 * composer says the group can be skipped, nothing is emitted.
 */
package unnamed;

import kotlin.Unit;

public final class ContainerComposable implements SuspendFunction2 {

    public final MutableState state;

    public final ContentSlot slot;

    public final PaddingValues padding;

    public final ComposableLambdaImpl content;

    public ContainerComposable(MutableState state, ContentSlot slot, PaddingValues padding, ComposableLambdaImpl content) {
        this.state = state;
        this.slot = slot;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // shouldExecute gets the low bit of the changed flags and whether the two low bits differ
        // from 2. For example, flags 2 give false as the second argument, while flags 3 give true.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Modifier tagged = CoreHelpers.withTag(Anchor.ROOT, "Container");
            PropertyReference reference = new PropertyReference(this.state, MutableState.class, "value", "getValue()Ljava/lang/Object;", 0);
            NullChecks.requireNotNull(this.slot);
            Alignment alignment = Keys.defaultAlignment;
            Modifier modifier = Values.then(tagged, new CompositeModifier(reference, this.padding, alignment, (byte) 16));
            MeasurePolicy policy = BoxPolicies.create(Keys.topStart, true);
            int keyHash = CoreHelpers.currentKeyHash(composer);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, modifier);
            Tracer.INSTANCE.getClass();
            composer.startNode();
            // A new node is created only while the composer is inserting; otherwise the node
            // already at this position is reused.
            if (composer.inserting) {
                composer.createNode(LayoutNode.constructor);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
            Updater.set(NodeSetters.setCompositionLocalMap, composer, locals);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash causes no update on recomposition.
            if (composer.inserting || !Values.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(NodeSetters.setModifier, composer, materialized);
            ComposeHelpers.invokeContent(0, this.content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
