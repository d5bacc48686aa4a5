/*
 * Draws the licences list as a column of rows, one per library, each itself a column of title
 * lines and licences. draw reads the type scale and layout direction from the composition, pads
 * the list and each row through padding, and hands each library to licences for its chips or its
 * text line. Taps pass the library to the given Binder callbacks.
 */
package unnamed;

import java.util.List;

/**
 * The licences list (AboutLibraries' Libraries): a row per library on the list's background, inset by the
 * content padding: its name (tapping the row opens its licence dialog through onDialogOpen, or runs
 * onTabClick when given), its version beside or below the name (alignment), and its licences as chips
 * or as a line of text (layout); tapping them opens the licence sheet (onSheetOpen).
 */
public final class TabsLayout {
    private TabsLayout() {
    }

    public static void draw(List list, TabStyle style, Modifier background, TabVariant variant, TabDensity density, TabAlignment alignment,
            TabLayout layout, TabShape tabShape, TabColorDefaults colorDefaults, TabSize contentPadding, TabIndex tabIndex,
            Binder onTabClick, Binder onSheetOpen, Binder onDialogOpen, TabIcon icon, Composer composer, int changed, int changed1,
            int changed2) {
        TypeStyles styles = (TypeStyles) composer.consume(TypographyLocals.LOCAL_TYPE_SCALE);
        LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocals.localLayoutDirection);
        Modifier listModifier = padding(background, contentPadding, direction);
        // Compact gives 4 and any other density 8 as the second value of paddingSymmetric; the
        // row's content padding is then added inside it.
        float rowSpacing = density == TabDensity.Compact ? 4f : 8f;
        Surfaces.node(composer, new ColumnMeasurePolicy(Arrangements.columnDefault, Alignments.START), listModifier, () -> {
            for (Object item : list) {
                License library = (License) item;
                // Each row sits in a group keyed by its library's uniqueId hash and closed by
                // endGroup below; libraries with no uniqueId all share key 0.
                composer.startReplaceGroup(library.uniqueId != null ? library.uniqueId.hashCode() : 0);
                // When onTabClick is not null, it replaces the dialog opener for every row.
                Binder open = onTabClick != null ? onTabClick : onDialogOpen;
                Modifier row = ReceiverBase.clickable(padding(Sizes.paddingSymmetric(EmptyModifier.INSTANCE, 0f, rowSpacing),
                        style.paddings.contentPadding, direction), true, null, null, () -> open.invoke(library), 0);
                Surfaces.node(composer, new ColumnMeasurePolicy(Arrangements.columnDefault, Alignments.START), row, () -> {
                    String version = library.artifactVersion;
                    // Inline with a version gives one title line, name and version joined by two
                    // spaces, so Foo and 1.2 give Foo  1.2; otherwise the name is the title, and
                    // any version follows in caption style.
                    if (alignment == TabAlignment.Inline && version != null) {
                        TextViews.text(library.name + "  " + version, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, styles.title, composer, 0, 0, 0x3000);
                    } else {
                        TextViews.text(library.name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, styles.title, composer, 0, 0, 0x3000);
                        if (version != null) {
                            TextViews.text(version, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, styles.caption, composer, 0, 0, 0x3000);
                        }
                    }
                    licences(library, layout, style, styles, direction, onSheetOpen, composer);
                });
                composer.endGroup(false);
            }
        });
    }

    /** A library's licences: each in a chip (its shape and padding from style), or their names in one line. */
    static void licences(License library, TabLayout layout, TabStyle style, TypeStyles styles, LayoutDirection direction, Binder onOpen,
            Composer composer) {
        // A null or empty licence list draws nothing.
        if (library.licenses == null || library.licenses.isEmpty()) {
            return;
        }
        if (layout == TabLayout.Text) {
            StringBuilder names = new StringBuilder();
            for (Object licence : library.licenses) {
                // Names are joined with a comma and a space, so MIT then Apache-2.0 give MIT,
                // Apache-2.0; tapping the whole line opens the library's sheet.
                names.append(names.length() > 0 ? ", " : "").append(((License) licence).name);
            }
            Modifier line = ReceiverBase.clickable(EmptyModifier.INSTANCE, true, null, null, () -> onOpen.invoke(library), 0);
            TextViews.text(names.toString(), line, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, styles.caption, composer, 0, 0, 0x3000);
            return;
        }
        Surfaces.node(composer, new RowMeasurePolicy(Arrangements.rowDefault, Alignments.TOP), EmptyModifier.INSTANCE, () -> {
            for (Object licence : library.licenses) {
                // Each chip gets symmetric padding of 2 and 4 plus the style's chip padding and is
                // clipped to the chip shape; every chip opens the sheet for the whole library, not
                // for that one licence.
                Modifier chip = ReceiverBase.clickable(NodeUtils.clip(padding(Sizes.paddingSymmetric(EmptyModifier.INSTANCE, 2f, 4f),
                        style.paddings.chipPadding, direction), style.shapes.chipShape), true, null, null, () -> onOpen.invoke(library), 0);
                TextViews.text(((License) licence).name, chip, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, styles.label, composer, 0, 0, 0x3000);
            }
        });
    }

    static Modifier padding(Modifier modifier, TabSize padding, LayoutDirection direction) {
        // A null padding leaves the modifier unchanged; a and b are left and right, so in Ltr a
        // goes first and b third, in Rtl the two swap, and d and c keep their places.
        return padding == null ? modifier
                : direction == LayoutDirection.Ltr
                        ? ModifierFactory.padding(modifier, padding.a(direction), padding.d(), padding.b(direction), padding.c(), 0)
                        : ModifierFactory.padding(modifier, padding.b(direction), padding.d(), padding.a(direction), padding.c(), 0);
    }
}
