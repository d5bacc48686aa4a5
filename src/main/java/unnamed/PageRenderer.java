/*
 * Composable content for one page cell. It emits a box layout node with the FULL fill modifier,
 * shows the page with 10 padding, and overlays the page index aligned to the overlay alignment
 * with 8 padding. The node setters run in order between startNode and endGroup; when the composer
 * says not to execute, the whole group is skipped.
 */
package unnamed;

import kotlin.Unit;

public final class PageRenderer implements TriFunction {

    public final Page page;

    public final int pageIndex;

    public PageRenderer(int pageIndex, Page page) {
        super();
        this.page = page;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        ContainerScope scope = (ContainerScope)scopeObject;
        Composer composer0 = (Composer)composerObject;
        int changed = (Integer)changedObject;
        scope.getClass();
        // Passes bit 0 of changed and whether changed & 17 differs from 16. For example, changed =
        // 16 passes 0 and false; when shouldExecute returns false, skipToGroupEnd runs instead.
        if(composer0.shouldExecute(changed & 1, (changed & 17) != 16)) {
            FillModifier colors = FillModifiers.FULL;
            LayoutPolicy modifier = BoxPolicies.policyFor(UiRegistry.defaultAlignment, false);
            int keyHash = Long.hashCode(composer0.compositeKeyHash);
            CompositionLocalMap composition = composer0.currentCompositionLocalMap();
            Modifier colorsComposition = Modifiers.materialize(composer0, colors);
            NodeConstructors.INSTANCE.getClass();
            composer0.startNode();
            // While inserting, a new LayoutNode is created; otherwise the existing node is reused,
            // and the setters below update it.
            if(composer0.inserting) {
                composer0.createNode(LayoutNode.constructor);
            }
            else {
                composer0.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer0, modifier);
            Updater.set(NodeSetters.setCompositionLocalMap, composer0, composition);
            Integer boxedKeyHash = keyHash;
            Updater.set(NodeSetters.setCompositeKeyHash, composer0, boxedKeyHash);
            // The init step runs after the composite key hash is set and before the modifier.
            Updater.init(composer0);
            Updater.set(NodeSetters.setModifier, composer0, colorsComposition);

            UiRegistry boxScope = UiRegistry.boxScope;
            Modifier imageModifier = Paddings.pad(colors, 10.0f);
            PageViews.showPage(page, 480, imageModifier, composer0, 432);

            AlignmentValue alignment = UiRegistry.overlayAlignment;
            // Alignment is applied to an empty modifier, so the index does not inherit the FULL
            // fill used by the page image.
            Modifier indexModifier = Paddings.pad(boxScope.align(EmptyModifier.INSTANCE, alignment), 8.0f);
            PageViews.showIndex(pageIndex, 0, composer0, indexModifier);

            // Closes the node opened by startNode.
            composer0.endGroup(true);
        }
        else {
            composer0.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
