package unnamed;

import kotlin.Unit;

/**
 * The chips under a library row's title (case 4 of the first commit's LambdaWrapper, moved here
 * unchanged): "Processing…" or "Export interrupted", then the page count, or the last export's
 * pages and size.
 */
public final class DocumentChips implements ComposableFunction {
    public final Object captured;

    public DocumentChips(ModelState captured) {
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ModelState model = (ModelState) this.captured;
        ScopeState scopeState = (ScopeState) p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;

        String text = null;
        scopeState.getClass();
        // Runs the content only if the composer says so and otherwise skips the group. The
        // start/end group pairs must stay balanced on every branch.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            boolean loading = model.loading;
            boolean showingMessage = model.showingMessage;

            if (loading) {
                composer.startGroup(791992789);
                Lookup.showLoading(ResourceLookup.string(2131755169, composer), null, composer, 0);
                composer.endGroup(false);
            } else if (showingMessage) {
                composer.startGroup(791996069);
                Lookup.showMessage(ResourceLookup.string(2131755166, composer), null, 0L, 0L, composer, 0, 14);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1217861527);
                composer.endGroup(false);
            }

            DocumentInfo stats = model.scanInfo;
            // While a message is shown or no scan info exists, the plural uses
            // model.count. Otherwise it uses the scan count plus the size formatted in the
            // default locale.
            if (showingMessage || stats == null) {
                composer.startGroup(980486394);
                text = ResourceLookup.plural(
                        2131623940,
                        model.count,
                        new Object[]{model.count},
                        composer
                );
                composer.endGroup(false);
            } else {
                composer.startGroup(980586462);
                text = ResourceLookup.plural(
                        2131623941,
                        stats.pageCount,
                        new Object[]{
                                stats.pageCount,
                                MiscUtils.formatSizeDefaultLocale(stats.size)
                        },
                        composer
                );
                composer.endGroup(false);
            }

            TypeScale typography = (TypeScale) composer.consume(TypographyLocals.typography);
            long col = ((ColorScheme) composer.consume(ColorLocals.localColors)).onSurfaceVariant;
            TextViews.text(
                    text,
                    null,
                    col,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    typography.bodyStyle,
                    composer,
                    0,
                    0x6000,
                    114682
            );
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
