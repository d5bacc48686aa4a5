package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The PDF preview's header (SwitchLambda's kind 16, split out by role): the document's title as a
 * .pdf name and, once its size is known, its page count and size.
 */
public final class PreviewHeader implements Function2 {
    public final Object payload;

    public PreviewHeader(Object payload) {
        this.payload = payload;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        int i = 0;
                PreviewState previewState = (PreviewState) this.payload;
                Composer composer12 = (Composer) arg1;
                int intValue6 = ((Integer) arg2).intValue();
                if (composer12.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
                    MeasurePolicy measurePolicy = ColumnPolicies.measurePolicy(Launcher.topArrangement, UiNodeKeys.startAlignment, composer12, 0);
                    int keyHash = Long.hashCode(composer12.compositeKeyHash);
                    CompositionLocalMap locals = composer12.currentCompositionLocalMap();
                    ModifierChain modifier = Modifiers.materialize(composer12, modifierRoot);
                    UiNodes.companion.getClass();
                    Function0 nodeConstructor = LayoutNode.constructor;
                    composer12.startNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused, and the setters below update it.
                    if (composer12.inserting) {
                        composer12.createNode(nodeConstructor);
                    } else {
                        composer12.useNode();
                    }
                    Updater.set(NodeSetters.setMeasurePolicy, composer12, measurePolicy);
                    Updater.set(NodeSetters.setCompositionLocalMap, composer12, locals);
                    Integer valueOf2 = Integer.valueOf(keyHash);
                    Updater.set(NodeSetters.setCompositeKeyHash, composer12, valueOf2);
                    Updater.init(composer12);
                    Updater.set(NodeSetters.setModifier, composer12, modifier);
                    String str = previewState.title;
                    // The title always gets a ".pdf" suffix, whether or not it already ends with
                    // one.
                    String concat = str.concat(".pdf");
                    CompositionLocal typeStylesKey = TypeStylesLocal.current;
                    TextView.text(concat, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, ((TypeStyles) composer12.consume(typeStylesKey)).body, composer12, 0, 24960, 110590);
                    ByteSize byteSize = previewState.size;
                    // Without a size, an empty group with its own key keeps the group structure
                    // the same as when the size line is shown.
                    if (byteSize == null) {
                        composer12.startReplaceGroup(-10262402);
                        composer12.endGroup(false);
                    } else {
                        composer12.startReplaceGroup(-10262401);
                        Object[] objArr2 = new Object[2];
                        long bytes = byteSize.bytes;
                        int pageCount = previewState.pageCount;
                        objArr2[i] = Integer.valueOf(pageCount);
                        objArr2[1] = MiscUtils.formatSizeDefaultLocale(bytes);
                        String pageText = StringResources.plural(R.plurals.pdf_viewer_page_count, pageCount, objArr2, composer12);
                        TextStyleSpec captionStyle = ((TypeStyles) composer12.consume(typeStylesKey)).caption;
                        TextView.text(pageText, null, ((ColorPalette) composer12.consume(ColorPaletteLocal.current)).mutedText, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer12, 0, 0, 131066);
                        composer12.endGroup(false);
                    }
                    // Passing true closes the node opened by startNode.
                    composer12.endGroup(true);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
    }
}
