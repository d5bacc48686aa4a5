package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * The export sheet's form (ExportSheetContent gives it the state and the model's onIntent): the
 * title, the format, the target size (none, a preset or Custom: a size in KB or MB), the page size,
 * the quality, the orientation and the margin, each a radio list (CaptureContentLambda kind 2)
 * whose choice is sent as its form event; the title and the custom size are typed in a text dialog
 * (Dialogs.textDialog) and sent as TextFieldEventText and CustomValueChanged. Export submits the
 * form (TextFieldNoOp); it is enabled once the document's settings are loaded and while no submit
 * runs.
 */
public final class ExportSheetUi {
    private ExportSheetUi() {
    }

    public static void sheetContent(TextFieldValue state, UnaryFunction onIntent, Composer composer, int changed) {
        TypeStyles styles = (TypeStyles) composer.consume(TypographyLocals.LOCAL_TYPE_SCALE);
        MutableValue typing = (MutableValue) Screens.remember(composer, () -> new MutableValue(null));
        // The choices scroll in the height left above the Export button.
        Scrolling.remember(composer).viewport(composer, new WeightElement(1f, true), () -> Screens.column(composer, SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1f), () -> {
            entry("Title", state.title, typing, styles, composer);
            choice("Format", List.of(ExportFormat.PDF, ExportFormat.JPG), state.format,
                    value -> new TextFieldEventSelection((ExportFormat) value), onIntent, styles, composer);
            choice("Target size", (List<?>) StepTables.filteredSteps, state.option, value -> new TextFieldEventComposition((Setting) value), onIntent, styles, composer);
            composer.startReplaceGroup(state.kind == EntryKind.STANDARD ? 1 : 0);
            if (state.kind == EntryKind.STANDARD) {
                entry("Custom size", (state.invalid && state.parsedValue() == null ? "Not a size: " : "") + state.size + " " + state.unit.name(), typing, styles, composer);
                choice("Unit", List.of(SizeUnit.KB, SizeUnit.MB), state.unit, value -> new TextFieldEventLimit((SizeUnit) value), onIntent, styles, composer);
            }
            composer.endGroup(false);
            choice(StringResources.stringResource(R.string.settings_page_size, composer), List.of(PageSize.A4, PageSize.LETTER, PageSize.FIT),
                    state.pageSize, value -> new TextFieldEventAlign((PageSize) value), onIntent, styles, composer);
            choice(StringResources.stringResource(R.string.settings_quality, composer), List.of(ImageSpec.LOW, ImageSpec.MEDIUM, ImageSpec.HIGH),
                    state.quality, value -> new TextFieldEventSize((ImageSpec) value), onIntent, styles, composer);
            choice("Orientation", List.of(PageOrientation.AUTO, PageOrientation.PORTRAIT, PageOrientation.LANDSCAPE), state.orientation,
                    value -> new TextFieldEventColor((PageOrientation) value), onIntent, styles, composer);
            choice("Margin", List.of(Margins.NONE, Margins.SMALL, Margins.MEDIUM, Margins.LARGE), state.margin,
                    value -> new TextFieldEventStyle((Margins) value), onIntent, styles, composer);
        }));
        Surfaces.node(composer, new BoxMeasurePolicy(Alignments.CENTER_START, false), Sizes.paddingAll(EmptyModifier.INSTANCE, 16f),
                () -> Buttons.PrimaryButton(StringResources.stringResource(R.string.library_export, composer), () -> {
                    onIntent.invoke(TextFieldNoOp.INSTANCE);
                    return Unit.INSTANCE;
                }, null, state.enabled && !state.submitting, null, composer, 0, 0));
        Object shown = typing.getValue();
        composer.startReplaceGroup(shown == null ? 0 : shown.equals("Title") ? 1 : 2);
        if (shown != null) {
            boolean title = shown.equals("Title");
            Dialogs.textDialog((String) shown, title ? state.title : state.size, text -> onIntent.invoke(title
                    ? new TextFieldEventText((String) text) : new CustomValueChanged((String) text)), Screens.set(typing, null),
                    title ? "" : state.unit.name(), composer);
        }
        composer.endGroup(false);
    }

    /** A row with a heading over the value typed; a tap opens its text dialog. */
    static void entry(String heading, String value, MutableValue typing, TypeStyles styles, Composer composer) {
        Modifier row = Sizes.paddingSymmetric(SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1f), 16f, 8f);
        Screens.column(composer, ReceiverBase.clickable(row, true, null, null, Screens.set(typing, heading), 0), () -> {
            TextViews.text(heading, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, styles.title, composer, 0, 0, 0x3000);
            TextViews.text(value, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, styles.caption, composer, 0, 0, 0x3000);
        });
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
        Func3 labelOf = (option, c, flags) -> option instanceof Enum && !Screens.LABELS.containsKey(option) ? ((Enum<?>) option).name()
                : option instanceof Preset ? MiscUtilsKt.formatSize(((Preset) option).size, java.util.Locale.getDefault())
                : option == StartStep.instance ? "No limit" : option == EndStep.instance ? "Custom" : StringResources.stringResource(Screens.LABELS.get(option), (Composer) c);
        Surfaces.node(composer, new BoxMeasurePolicy(Alignments.CENTER_START, false), Sizes.paddingSymmetric(EmptyModifier.INSTANCE, 16f, 0f),
                () -> new CaptureContentLambda(options, null, selected, onSelect, none, labelOf, null).invoke(composer, 0));
        composer.endGroup(false);
    }
}
