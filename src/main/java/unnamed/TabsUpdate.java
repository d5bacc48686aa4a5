/*
 * Stores the sixteen arguments of a MergedComposables.drawTabs call, plus its changed flags, in
 * final fields so the same call can be made again later. As a Function2, invoke takes the composer
 * as its first argument and ignores its second. It passes every stored value back to drawTabs in
 * the original parameter order.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns MergedComposables.drawTabs (the licences list) with the arguments of its last call. */
public final class TabsUpdate implements Function2 {
    public final TabList tabs;
    public final Modifier modifier;
    public final TabIndex tabIndex;
    public final TabSize tabSize;
    public final TabShape tabShape;
    public final TabColorDefaults colorDefaults;
    public final TabLabelState labelState;
    public final TabVariant variant;
    public final TabDensity density;
    public final TabAlignment alignment;
    public final TabLayout layout;
    public final ContentStyle contentStyle;
    public final TypographyStyles typography;
    public final Function3 content;
    public final String confirmText;
    public final TabIcon icon;
    /**
     * Flag bits handed back to drawTabs; invoke ORs them with 1, so 6 becomes 7 while 7 stays 7.
     */
    public final int changed;

    public TabsUpdate(TabList tabs, Modifier modifier, TabIndex tabIndex, TabSize tabSize, TabShape tabShape, TabColorDefaults colorDefaults, TabLabelState labelState, TabVariant variant, TabDensity density, TabAlignment alignment, TabLayout layout, ContentStyle contentStyle, TypographyStyles typography, Function3 content, String confirmText, TabIcon icon, int changed) {
        this.tabs = tabs;
        this.modifier = modifier;
        this.tabIndex = tabIndex;
        this.tabSize = tabSize;
        this.tabShape = tabShape;
        this.colorDefaults = colorDefaults;
        this.labelState = labelState;
        this.variant = variant;
        this.density = density;
        this.alignment = alignment;
        this.layout = layout;
        this.contentStyle = contentStyle;
        this.typography = typography;
        this.content = content;
        this.confirmText = confirmText;
        this.icon = icon;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // A composer that is not a Composer makes the cast throw ClassCastException before
        // drawTabs runs.
        MergedComposables.drawTabs(tabs, modifier, tabIndex, tabSize, tabShape, colorDefaults, labelState, variant, density, alignment, layout, contentStyle, typography, content, confirmText, icon, (Composer) composer, changed | 1);
        // Function2 must return an object, so Unit.INSTANCE stands for the Kotlin caller's Unit
        // result.
        return Unit.INSTANCE;
    }
}
