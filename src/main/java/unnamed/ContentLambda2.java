/*
 * Emits one layout node into the composition and runs a content lambda inside it, in one of two
 * shapes chosen by the constructor used. The first constructor stores a modifier and a decoration
 * and sets kind 0, giving a column layout with padding. The second stores a model and a theme and
 * sets kind 1, giving a box whose modifier is built from the model. apply receives the composer
 * and change flags and does one of two things. It either emits the node, fills in its measure
 * policy, locals, key hash and modifier, invokes the content and closes the group, or skips the
 * whole group.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ContentLambda2 implements BiBinder {
    /**
     * Set to 0 or 1 by the constructor used; apply treats every value other than 0 as the box
     * shape.
     */
    public final byte kind;
    /**
     * Holds a Modifier for kind 0 and a ModelHolder for kind 1; apply casts it to the type that
     * matches kind.
     */
    public final Object primary;
    public final ComposableLambdaImpl content;
    /**
     * Holds a Decoration for kind 0 and a ThemeSpec for kind 1; kind 1 hands it to the content as
     * its receiver.
     */
    public final Object secondary;

    public ContentLambda2(Modifier modifier, Decoration decoration, ComposableLambdaImpl content) {
        kind = 0;
        primary = modifier;
        secondary = decoration;
        this.content = content;
    }

    // Kind 0 lays the content out in a padded column, kind 1 in a box.
    @Override
    public final Object apply(Object first, Object second) {
        byte k = kind;
        Unit unit = Unit.INSTANCE;
        Function0 nodeFactory = LayoutNode.constructor;
        Object secondaryValue = secondary;
        ComposableLambdaImpl content = this.content;
        Object primaryValue = primary;
        switch (k) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int changed = ((Number) second).intValue();
                    // The second argument is true unless the low two bits of changed are exactly
                    // 2; for example, changed = 6 gives 6 & 3 = 2, so it is false. When
                    // shouldExecute returns false, the whole group is skipped with skipToGroupEnd.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The stored modifier gets the padding helper with 0 and 8 first, is then
                        // wrapped, and the decoration is applied last.
                        Modifier modifier = Equality.applyTo(Copier.wrap(PaddingModifiers.padding((Modifier) primaryValue, 0.0F, 8.0F, 1)), (Decoration) secondaryValue);
                        ColumnMeasurePolicy columnPolicy = Layouts.remember(CoroutineBuilders.launchScope, NodeKeys.COLUMN_ALIGNMENT, composer, 0);
                        int keyHash = KeyHashes.compositeKeyHash(composer);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = Modifiers.materialize(composer, modifier);
                        NodeCompanion.instance.getClass();
                        composer.startNode();
                        // While inserting, a fresh node is created with the layout-node factory;
                        // on recomposition the node already at this position is reused, so the
                        // setters below update it.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                        Updater.set(NodeSetters.setCompositionLocalMap, composer, localMap);
                        NodeSetter hashSetter = NodeSetters.setCompositeKeyHash;
                        // The key hash is written only when inserting or when the remembered value
                        // differs from the current hash; an unchanged hash on recomposition skips
                        // the write.
                        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                            TextHelpers.updateIfChanged(keyHash, composer, keyHash, hashSetter);
                        }
                        Updater.set(NodeSetters.setModifier, composer, materialized);
                        // The content runs only after every setter, so anything it emits becomes a
                        // child of this node; 6 is passed as its change flags.
                        content.invoke(ScopeDefaults.instance, composer, 6);
                        // Closes the node started above; the skip branch instead jumps past the
                        // whole group.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int changed = ((Number) second).intValue();
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ModelHolder model = (ModelHolder) primaryValue;
                        // In this shape, the node's modifier is derived only from the model,
                        // through AnimBuilder with tag 2 wrapped in AnimProvider; no padding is
                        // added.
                        AnimBuilder animBuilder = new AnimBuilder(model, (byte) 2);
                        AnimProvider animProvider = new AnimProvider(animBuilder);
                        ThemeSpec spec = (ThemeSpec) secondaryValue;
                        MeasurePolicy boxPolicy = Remember.remember(NodeKeys.CONTENT_ALIGNMENT, false);
                        int keyHash = KeyHashes.compositeKeyHash(composer);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = Modifiers.materialize(composer, animProvider);
                        NodeCompanion.instance.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
                        Updater.set(NodeSetters.setCompositionLocalMap, composer, localMap);
                        NodeSetter hashSetter = NodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                            TextHelpers.updateIfChanged(keyHash, composer, keyHash, hashSetter);
                        }
                        Updater.set(NodeSetters.setModifier, composer, materialized);
                        // Unlike kind 0, the stored theme spec is the content's receiver instead
                        // of the default scope instance.
                        content.invoke(spec, composer, 6);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public ContentLambda2(ModelHolder model, ComposableLambdaImpl content, ThemeSpec theme) {
        kind = 1;
        primary = model;
        this.content = content;
        secondary = theme;
    }
}
