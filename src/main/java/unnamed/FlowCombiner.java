/*
 * Captures the arguments of a composable layout and replays them when invoked. The first invoke
 * argument is cast to a Composer, and every stored field is forwarded to Layouts.render, after
 * which Unit is returned.
 */
package unnamed;

import kotlin.Unit;

public final class FlowCombiner
implements SuspendFunction2 {
    public final ComposableLambdaImpl $before;
    public final SuspendFunction2 $leadingIcon;
    public final Alignment $trailingIcon;
    public final ScrollState listState;
    public final long modifier;
    public final SuspendFunction2 position;
    public final SuspendFunction2 shape;
    public final long supportingText;
    public final long textInput;
    public final long textStyle;
    public final long wpTop;

    public FlowCombiner(ComposableLambdaImpl composableLambdaImpl, ScrollState scrollState, SuspendFunction2 position, SuspendFunction2 shape, SuspendFunction2 leadingIcon, Alignment alignment, long modifier, long supportingText, long textStyle, long textInput, long wpTop, int flags) {
        this.$before = composableLambdaImpl;
        this.listState = scrollState;
		this.position = position;
        this.shape = shape;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = alignment;
        this.modifier = modifier;
        this.supportingText = supportingText;
        this.textStyle = textStyle;
        this.textInput = textInput;
        this.wpTop = wpTop;
    }

    @Override
    public final Object invoke(Object object, Object changed) {
        Composer composer = (Composer)object;
        // The change flags passed on are the fixed value Bits.pack(7), not the changed argument.
        int packed = Bits.pack(7);
        // The argument order differs from the field order: position and shape come right after
        // listState, before the leading icon and the alignment.
        Layouts.render(this.$before, this.listState, this.position, this.shape, this.$leadingIcon, this.$trailingIcon, this.modifier, this.supportingText, this.textStyle, this.textInput, this.wpTop, composer, packed);
        return Unit.INSTANCE;
    }
}
