package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Material's text field and a tool bar with its switch. */
public final class InputComponents {
    private InputComponents() {
    }

    /**
     * A text field: the label above, the value in the text style with the trailing block after it,
     * and an underline (in the error colour when isError). A tap, unless readOnly, opens the text
     * dialog on the value; its result goes to onValueChange.
     */
    public static void TextField(String value, Consumer onValueChange, Modifier modifier, boolean readOnly, Object leadingIcon,
            TextStyling textStyle, Object label, Object trailingIcon, boolean isError, Object prefix, Object suffix, Object supportingText,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Composer composer, int changed,
            int changed1, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.marker) {
            remembered = new MutableValue(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        MutableValue editing = (MutableValue) remembered;
        ColorScheme colors = (ColorScheme) composer.consume(ColorSchemes.localColorScheme);
        Function0<Object> onEdit = () -> {
            editing.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        Modifier field = modifier != null ? modifier : EmptyModifier.INSTANCE;
        if (!readOnly) {
            field = field.then(InputNode.onTap(onEdit, onEdit));
        }
        Screens.column(composer, field, () -> {
            if (label instanceof Function2) {
                ((Function2) label).invoke(composer, 0);
            }
            Surfaces.node(composer, new RowMeasurePolicy(Buttons.sideBySide, UiNodeKeys.ALIGN_CENTER_VERTICALLY), EmptyModifier.INSTANCE, () -> {
                TextViews.text(value, new WeightModifier(1f, false), 0L, 0L, 0L, null, 0L, 0, false, singleLine ? 1 : maxLines, minLines,
                        textStyle, composer, 0, 0, singleLine ? 0 : 0x2000);
                if (trailingIcon instanceof Function2) {
                    ((Function2) trailingIcon).invoke(composer, 0);
                }
            });
            UiComponents.divider(null, 1f, isError ? colors.w : colors.onSurfaceVariant, composer, 0, 0);
        });
        if ((Boolean) editing.getValue()) {
            Dialogs.textDialog(null, value, text -> {
                onValueChange.invoke(text);
                return Unit.INSTANCE;
            }, () -> {
                editing.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, "", composer);
        }
    }

    /** A tool bar: the model's title and a button that flips the switch. */
    public static void Toolbar(Switcher switcher, ToolbarModel toolbar, Composer composer, int changed) {
        Surfaces.node(composer, new RowMeasurePolicy(Buttons.sideBySide, UiNodeKeys.ALIGN_CENTER_VERTICALLY), EmptyModifier.INSTANCE, () -> {
            TextViews.text(toolbar.title, new WeightModifier(1f, false), 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
            UiComponents.textButton(new FrameSource2() {
                @Override
                public Object invoke() {
                    switcher.toggle();
                    return Unit.INSTANCE;
                }
            }, null, true, null, null, null, toolbar.switchLabel, composer, 0, 0);
        });
    }
}
