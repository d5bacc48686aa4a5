package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * The export sheet's form (ExportSheetContent gives it the state and the model's onIntent): the
 * format, the target size (none or a preset; a custom size needs a text field), the page size and
 * the quality, each a radio list (CaptureContentLambda kind 2) whose
 * choice is sent as its form event, then Export, which submits the form (TextFieldNoOp); it is
 * enabled once the document's settings are loaded and while no submit runs.
 */
public final class ExportSheetUi {
    private ExportSheetUi() {
    }

    public static void sheetContent(TextFieldValue state, UnaryFunction onIntent, Composer composer, int changed) {
        TypeStyles styles = (TypeStyles) composer.consume(TypographyLocals.LOCAL_TYPE_SCALE);
        // The choices take the height left above the Export button (cut off at its end; no scrolling here).
        Screens.column(composer, TaskBase.clipped(new WeightModifier(1f, true)), () -> {
            choice("Format", List.of(ExportFormat.PDF, ExportFormat.JPG), state.format,
                    value -> new TextFieldEventSelection((ExportFormat) value), onIntent, styles, composer);
            List<Object> targets = new java.util.ArrayList<>(StepTables.filteredSteps);
            targets.remove(EndStep.instance);
            choice("Target size", targets, state.option, value -> new TextFieldEventComposition((Setting) value), onIntent, styles, composer);
            choice(StringResources.stringResource(R.string.settings_page_size, composer), List.of(PageSize.A4, PageSize.LETTER, PageSize.FIT),
                    state.pageSize, value -> new TextFieldEventAlign((PageSize) value), onIntent, styles, composer);
            choice(StringResources.stringResource(R.string.settings_quality, composer), List.of(ImageSpec.LOW, ImageSpec.MEDIUM, ImageSpec.HIGH),
                    state.quality, value -> new TextFieldEventSize((ImageSpec) value), onIntent, styles, composer);
        });
        Surfaces.node(composer, new BoxMeasurePolicy(Alignments.CENTER_START, false), Sizes.paddingAll(EmptyModifier.INSTANCE, 16f),
                () -> Buttons.PrimaryButton(StringResources.stringResource(R.string.library_export, composer), () -> {
                    onIntent.invoke(TextFieldNoOp.INSTANCE);
                    return Unit.INSTANCE;
                }, null, state.enabled && !state.submitting, null, composer, 0, 0));
    }

    /** A heading over a radio list of options; a choice sends event(option). */
    static void choice(String heading, List<?> options, Object selected, java.util.function.Function<Object, TextFieldEvent> event,
            UnaryFunction onIntent, TypeStyles styles, Composer composer) {
        composer.startReplaceGroup(heading.hashCode());
        TextViews.text(heading, Sizes.paddingSymmetric(EmptyModifier.INSTANCE, 16f, 8f), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                styles.title, composer, 0, 0, 0x3000);
        Binder onSelect = new Binder() {
            @Override
            public Object invoke(Object value) {
                return onIntent.invoke(event.apply(value));
            }
        };
        FrameSource2 none = new FrameSource2() {
            @Override
            public Object invoke() {
                return Unit.INSTANCE;
            }
        };
        Dispatcher2 labelOf = (option, c, flags) -> option instanceof ExportFormat ? ((ExportFormat) option).name()
                : option instanceof Preset ? MiscUtilsKt.formatSize(((Preset) option).size, java.util.Locale.getDefault())
                : option == StartStep.instance ? "No limit" : StringResources.stringResource(Screens.LABELS.get(option), (Composer) c);
        Surfaces.node(composer, new BoxMeasurePolicy(Alignments.CENTER_START, false), Sizes.paddingSymmetric(EmptyModifier.INSTANCE, 16f, 0f),
                () -> new CaptureContentLambda(options, null, selected, onSelect, none, labelOf, null).invoke(composer, 0));
        composer.endGroup(false);
    }
}
