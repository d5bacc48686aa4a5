/*
 * Renders one of two Compose layouts, picked by kind, when invoke runs with a composer and its
 * change flags. Kind 1 draws a clickable page row: a rounded thumbnail box, a weighted column with
 * title, chips and a relative date, and a box with an icon button and a dropdown menu whose open
 * state is a MutableValue. Kind 2 draws a selectable column of radio rows, one per option, each
 * with an optional description, plus an optional footer. Each node is opened by startNode,
 * configured through the node setters and closed by endGroup(true), so start and end calls must
 * stay balanced.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * One Combiner with three bodies chosen by kind, which only the constructors set. Kind 0 draws the
 * camera-access box, kind 1 a page row with a menu, and kind 2 a radio-option list. The meaning of
 * each generic field depends on kind.
 * (Kind 0, the camera-access box, stands in CameraAccessContent.)
 */
public final class CaptureContentLambda implements Function2 {
    /**
     * Set only by the constructors, to 1 or 2; invoke reads it to pick the layout.
     */
    public final byte kind;
    /**
     * Kind 1: the ModelState page whose thumbnail, title, creation time and menu are shown. Kind
     * 2: the footer text, or null for no footer.
     */
    public final Object data;
    /**
     * Kind 1: the first menu action passed to PageMenuLambda. Kind 2: the currently selected
     * value, compared with each option by Equality.areEqual.
     */
    public final Object extra;
    /**
     * Kind 1: the row's click action. Kind 2: the list of options, drawn as one radio row each in
     * list order.
     */
    public final Object handler;
    /**
     * Kind 1: the second menu action. Kind 2: the Binder handed to SelectLambda for each option.
     */
    public final Object slot1;
    /**
     * Kind 1: the fourth menu action. Kind 2: the Func3 that yields an option's description, or
     * null to draw none.
     */
    public final Object slot2;
    /**
     * Kind 1: the third menu action. Kind 2: the Func3 that yields an option's label text.
     */
    public final Object slot3;
    /**
     * Kind 1: the MutableValue holding whether the dropdown is expanded. Kind 2: the change
     * callback handed to SelectLambda together with the option.
     */
    public final Object state;

    /**
     * Parameters arrive in the order handler, data, state, extra, slot1, slot3, slot2, so the four
     * menu actions must be passed last in that order: extra becomes the first action and slot2 the
     * fourth.
     */
    public CaptureContentLambda(final FrameSource2 handler, final ModelState data, final MutableValue state, final FrameSource2 extra, final FrameSource2 slot1, final FrameSource2 slot3, final FrameSource2 slot2) {
        super();
        this.kind = 1;
        this.handler = handler;
        this.data = data;
        this.state = state;
        this.extra = extra;
        this.slot1 = slot1;
        this.slot3 = slot3;
        this.slot2 = slot2;
    }

    /**
     * A null descriptionOf (slot2) or a null footer (data) only drops those lines; invoke emits an
     * empty group in their place.
     */
    public CaptureContentLambda(final List handler, final String data, final Object extra, final Binder slot1, final FrameSource2 state, final Func3 slot3, final Func3 slot2) {
        super();
        this.kind = 2;
        this.handler = handler;
        this.data = data;
        this.extra = extra;
        this.slot1 = slot1;
        this.state = state;
        this.slot3 = slot3;
        this.slot2 = slot2;
    }

    @Override
    public final Object invoke(Object composerObject, final Object flagsObject) {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        // Sentinel that rememberedValue returns when the slot holds nothing yet; compared by
        // identity to decide whether a lambda must be created and stored.
        ComposerEmpty empty = ComposerEmpty.marker;
        // Factory passed to createNode whenever the composer is inserting new nodes instead of
        // reusing existing ones.
        Function0 nodeFactory = LayoutNode.constructor;
        Object slot2 = this.slot2;
        Object slot3 = this.slot3;
        Object state = this.state;
        Object slot1 = this.slot1;
        Object extra = this.extra;
        Object data = this.data;
        Object handler = this.handler;
        // Only case 1 is explicit; default handles kind 2, the only other value the constructors
        // set.
        switch(kind) {
            case 1: {
                FrameSource2 onClick = (FrameSource2)handler;
                ModelState page = (ModelState)data;
                MutableValue menuExpanded = (MutableValue)state;
                FrameSource2 firstAction = (FrameSource2)extra;
                FrameSource2 secondAction = (FrameSource2)slot1;
                FrameSource2 thirdAction = (FrameSource2)slot3;
                FrameSource2 fourthAction = (FrameSource2)slot2;
                Composer composer = (Composer)composerObject;
                int flags = (int)(((Integer)flagsObject));
                // Bit 0 and the low two bits of the change flags let the composer decide whether
                // this body must run; if not, skipToGroupEnd below leaves the previously emitted
                // content in place and keeps the slot table aligned.
                if(composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    ModifierChain rowModifier = Paddings.padding(ReceiverBase.clickable(base, false, null, null, onClick, 15), 12.0f, 12.0f, 0.0f, 12.0f, 4);
                    VerticalBias centerVertically = JobKey.CENTER_VERTICALLY;
                    RowPolicy rowPolicy = RowLayout.rowPolicy(Launcher.ROW_START, centerVertically, composer, 0x30);
                    // Each node records the composer's current composite key hash and composition
                    // locals, read before startNode so they reflect the enclosing position.
                    int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    ModifierChain rowMaterialized = Modifiers.materialize(composer, rowModifier);
                    UiNodes.COMPANION.getClass();
                    composer.startNode();
                    // On first composition the node is created from nodeFactory; on recomposition
                    // the node already at this slot is reused, and the setters below update it.
                    if(composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    // The four setters are fetched once and reused for every node in this branch,
                    // applied as measure policy, composition locals, key hash, then the
                    // materialized modifier.
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocals = NodeSetters.setCompositionLocalMap;
                    Updater.set(setLocals, composer, rowLocals);
                    NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    Updater.set(setKeyHash, composer, rowKeyHash);
                    Updater.init(composer);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    Updater.set(setModifier, composer, rowMaterialized);
                    // The thumbnail box is 52 by 68, clipped to a shape with corner radius 8, and
                    // uses the default box alignment.
                    ModifierChain thumbnailModifier = TaskBase.clipped(ReceiverBase.clip(Sizing.size(base, 52.0f, 68.0f), RoundedShapes.withRadius(8.0f)));
                    BoxAlignment boxAlignment = JobKey.DEFAULT_ALIGNMENT;
                    LayoutPolicy thumbnailPolicy = BoxLayout.boxPolicy(boxAlignment, false);
                    int thumbnailKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap thumbnailLocals = composer.currentCompositionLocalMap();
                    ModifierChain thumbnailMaterialized = Modifiers.materialize(composer, thumbnailModifier);
                    composer.startNode();
                    if(composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, thumbnailPolicy);
                    Updater.set(setLocals, composer, thumbnailLocals);
                    Updater.setKeyHash(thumbnailKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, thumbnailMaterialized);
                    ThumbnailSource thumbnail = page.thumbnail;
                    Instant createdAt = page.createdAt;
                    // The two branches use distinct replace-group keys, so gaining or losing a
                    // thumbnail replaces the group content instead of mismatching slots; the null
                    // case emits an empty group.
                    if(thumbnail == null) {
                        composer.startReplaceGroup(2001367319);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(2001367320);
                        TaskBase.thumbnail(thumbnail, 200, Sizing.FILL_MAX_SIZE, composer, 0x1B0);
                        composer.endGroup(false);
                    }
                    // Closes the thumbnail box node opened above.
                    composer.endGroup(true);
                    // Weight 1 with fill true makes the text column take the row width left after
                    // the thumbnail and menu boxes.
                    ModifierChain textModifier = Paddings.padding(new WeightElement(1.0f, true), 14.0f, 0.0f, 0.0f, 0.0f, 14);
                    // Title, chip row and date text are stacked with 4 units of spacing between
                    // them.
                    ColumnPolicy textPolicy = ColumnLayout.columnPolicy(new SpacedArrangement(4.0f, true, new Logger2(((byte)0))), JobKey.START, composer, 6);
                    int textKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap textLocals = composer.currentCompositionLocalMap();
                    ModifierChain textMaterialized = Modifiers.materialize(composer, textModifier);
                    composer.startNode();
                    if(composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, textPolicy);
                    Updater.set(setLocals, composer, textLocals);
                    Updater.setKeyHash(textKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, textMaterialized);
                    String title = page.title;
                    CompositionKey typeScaleKey = TypographyLocals.LOCAL_TYPE_SCALE;
                    TextComposables.text(title, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, ((TypeScale)composer.consume(typeScaleKey)).titleStyle, composer, 0, 0x6180, 0x1AFFE);
                    // The chips for the page sit in a flow row 8 units apart and centered
                    // vertically; their content lambda goes through rememberLambda under a fixed
                    // key.
                    FlowLayouts.flowRow(null, new SpacedArrangement(8.0f, true, new Logger2(((byte)0))), null, centerVertically, 0, 0, Equality.rememberLambda(1457805753, new DocumentChips(page), composer), composer, 1575984, 53);
                    // relative date label: today, yesterday or a formatted date
                    LocalDate today = LocalDate.now();
                    today.getClass();
                    ZoneId zoneId = ZoneId.systemDefault();
                    zoneId.getClass();
                    Locale locale = Locale.getDefault();
                    locale.getClass();
                    createdAt.getClass();
                    // The creation instant is converted to a local date in the system zone, the
                    // same zone LocalDate.now uses, so today and yesterday are compared in one
                    // calendar.
                    LocalDate createdDate = createdAt.atZone(zoneId).toLocalDate();
                    boolean createdToday = Equality.areEqual(createdDate, today);
                    YesterdayLabel yesterdayLabel = YesterdayLabel.INSTANCE;
                    TodayLabel todayLabel = TodayLabel.INSTANCE;
                    Object label;
                    if(createdToday) {
                        label = todayLabel;
                    }
                    else if(Equality.areEqual(createdDate, today.minusDays(1L))) {
                        label = yesterdayLabel;
                    }
                    else {
                        // Older dates show day and abbreviated month, and add the year only when
                        // it differs from the current year.
                        String pattern = createdDate.getYear() == today.getYear() ? "d MMM" : "d MMM yyyy";
                        label = new DateLabel(Objects.requireNonNull(DateTimeFormatter.ofPattern(pattern, locale).format(createdDate)));
                    }
                    String dateText;
                    // Each label kind renders inside its own replace group with a distinct key, so
                    // the group structure stays consistent when a page's label changes from today
                    // to yesterday to an older date.
                    if(label.equals(todayLabel)) {
                        composer.startReplaceGroup(-556087156);
                        Object[] formatArgs = new Object[1];
                        ZoneId zoneId1 = ZoneId.systemDefault();
                        zoneId1.getClass();
                        Locale locale1 = Locale.getDefault();
                        locale1.getClass();
                        createdAt.getClass();
                        // For today, the creation time is formatted in the locale's short time
                        // style in the system zone and inserted as the single argument of a
                        // formatted string resource.
                        formatArgs[0] = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale1).format(createdAt.atZone(zoneId1));
                        formatArgs[0].getClass();
                        dateText = StringResources.format(2131755185, formatArgs, composer);
                        composer.endGroup(false);
                    }
                    else if(label.equals(yesterdayLabel)) {
                        composer.startReplaceGroup(-556084113);
                        dateText = StringResources.get(2131755186, composer);
                        composer.endGroup(false);
                    }
                    else {
                        // The chain above only produces the today label, the yesterday label or a
                        // DateLabel, so this branch reports itself unreachable and returns null.
                        if(!(label instanceof DateLabel)) {
                            composer.startReplaceGroup(-556089256);
                            composer.endGroup(false);
                            Logger.reportUnreachable();
                            return null;
                        }
                        composer.startReplaceGroup(-556082004);
                        composer.endGroup(false);
                        dateText = ((DateLabel)label).text;
                    }
                    TextStyleSpec captionStyle = ((TypeScale)composer.consume(typeScaleKey)).captionStyle;
                    // The date is drawn in the caption style with the palette's secondary text
                    // color.
                    TextComposables.text(dateText, null, ((ColorPalette)composer.consume(ColorLocals.LOCAL_COLORS)).secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 0x1FFFA);
                    composer.endGroup(true);
                    // The menu box uses the unmodified base modifier and the same default
                    // alignment as the thumbnail box.
                    LayoutPolicy menuPolicy = BoxLayout.boxPolicy(boxAlignment, false);
                    int menuKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap menuLocals = composer.currentCompositionLocalMap();
                    ModifierChain menuMaterialized = Modifiers.materialize(composer, base);
                    composer.startNode();
                    if(composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, menuPolicy);
                    Updater.set(setLocals, composer, menuLocals);
                    Updater.setKeyHash(menuKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, menuMaterialized);
                    // The icon-button click lambda over menuExpanded is created on first
                    // composition and then served from the remembered slot; nothing checks
                    // menuExpanded for change, so it is never rebuilt here.
                    Object openAction = composer.rememberedValue();
                    if(openAction == empty) {
                        openAction = new ToggleLambda(menuExpanded, ((byte)15));
                        composer.updateRememberedValue(openAction);
                    }
                    Pending.iconButton(((FrameSource2)openAction), null, false, null, null, Equality.rememberLambda(-293050567, new PageIconLambda(page, ((byte)0)), composer), composer, 0x180006, 62);
                    // Current expanded flag for the dropdown; the remembered dismiss lambda below
                    // is a second ToggleLambda variant over the same value.
                    boolean expanded = ((Boolean)menuExpanded.getValue()).booleanValue();
                    Object dismissAction = composer.rememberedValue();
                    if(dismissAction == empty) {
                        dismissAction = new ToggleLambda(menuExpanded, ((byte)16));
                        composer.updateRememberedValue(dismissAction);
                    }
                    // The menu items come from PageMenuLambda, which receives the page, the four
                    // actions and menuExpanded.
                    Menus.dropdown(expanded, ((FrameSource2)dismissAction), null, 0L, null, null, null, 0L, 0.0f, Equality.rememberLambda(1455904064, new PageMenuLambda(page, firstAction, secondAction, thirdAction, fourthAction, menuExpanded), composer), composer, 0x30);
                    // The first endGroup closes the menu box, the second closes the row opened at
                    // the top of this branch.
                    composer.endGroup(true);
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                NodeSetter setModifier = NodeSetters.setModifier;
                NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                NodeSetter setLocals = NodeSetters.setCompositionLocalMap;
                NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                Iterable options = (List)handler;
                String footer = (String)data;
                Binder onSelect = (Binder)slot1;
                FrameSource2 onChange = (FrameSource2)state;
                Func3 labelOf = (Func3)slot3;
                Func3 descriptionOf = (Func3)slot2;
                Composer composer = (Composer)composerObject;
                int flags = (int)(((Integer)flagsObject));
                HorizontalBias start = JobKey.START;
                ColumnArrangement top = Launcher.COLUMN_TOP;
                // Passed as the flags argument whenever labelOf and descriptionOf are applied with
                // the composer.
                Integer zero = 0;
                if(composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    // The outer column is marked as a selectable group around all radio rows.
                    ModifierChain groupModifier = QuadGeometry.selectableGroup(base);
                    ColumnPolicy groupPolicy = ColumnLayout.columnPolicy(top, start, composer, 0);
                    int groupKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap groupLocals = composer.currentCompositionLocalMap();
                    ModifierChain groupMaterialized = Modifiers.materialize(composer, groupModifier);
                    UiNodes.COMPANION.getClass();
                    composer.startNode();
                    if(composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, groupPolicy);
                    Updater.set(setLocals, composer, groupLocals);
                    Updater.setKeyHash(groupKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, groupMaterialized);
                    // This replace group wraps the loop so the number of rows can change between
                    // compositions; endGroup(false) after the loop closes it.
                    composer.startReplaceGroup(949114754);
                    // one selectable row with a radio button per option
                    for(Object option: options) {
                        ModifierChain fullWidth = Sizing.fillMaxWidth(base, 1.0f);
                        // An option counts as selected when it equals extra; with no match every
                        // radio is off, and equal duplicates are all on.
                        boolean selected = Equality.areEqual(option, extra);
                        SemanticRole role = new SemanticRole(3);
                        // Bitwise OR rather than || so all three changed checks run every time;
                        // each consults and records its own slot, and short-circuiting would skip
                        // slots and shift later reads.
                        boolean inputsChanged = composer.changedInstance(onSelect) | composer.changed(option) | composer.changedInstance(onChange);
                        Object selectAction = composer.rememberedValue();
                        // The select lambda is rebuilt when onSelect, the option or onChange
                        // changed, or on first composition; otherwise the remembered one is
                        // reused.
                        if(inputsChanged || selectAction == empty) {
                            selectAction = new SelectLambda(onSelect, option, onChange, ((byte)11));
                            composer.updateRememberedValue(selectAction);
                        }
                        ModifierChain rowModifier = Paddings.paddingSymmetric(CloseUtils.selectable(fullWidth, selected, role, ((FrameSource2)selectAction)), 0.0f, 8.0f, 1);
                        VerticalBias centerVertically = JobKey.CENTER_VERTICALLY;
                        RowPolicy rowPolicy = RowLayout.rowPolicy(Launcher.ROW_START, centerVertically, composer, 0x30);
                        int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                        ModifierChain rowMaterialized = Modifiers.materialize(composer, rowModifier);
                        UiNodes.COMPANION.getClass();
                        composer.startNode();
                        if(composer.inserting) {
                            composer.createNode(nodeFactory);
                        }
                        else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, rowPolicy);
                        Updater.set(setLocals, composer, rowLocals);
                        Updater.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, rowMaterialized);
                        // The radio button's checked state repeats the same equality test as
                        // selected.
                        PdfNumberFormat.radioButton(Equality.areEqual(option, extra), null, false, null, composer, 0x30);
                        ModifierChain textModifier = Paddings.padding(base, 12.0f, 0.0f, 0.0f, 0.0f, 14);
                        ColumnPolicy textPolicy = ColumnLayout.columnPolicy(top, start, composer, 0);
                        int textKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap textLocals = composer.currentCompositionLocalMap();
                        ModifierChain textMaterialized = Modifiers.materialize(composer, textModifier);
                        composer.startNode();
                        if(composer.inserting) {
                            composer.createNode(nodeFactory);
                        }
                        else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, textPolicy);
                        Updater.set(setLocals, composer, textLocals);
                        Updater.setKeyHash(textKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, textMaterialized);
                        // The label comes from labelOf applied to the option, the composer and
                        // zero flags, cast to String.
                        String label = (String)labelOf.apply(option, composer, zero);
                        CompositionKey typeScaleKey = TypographyLocals.LOCAL_TYPE_SCALE;
                        TextComposables.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale)composer.consume(typeScaleKey)).bodyStyle, composer, 0, 0, 0x1FFFE);
                        // A null descriptionOf emits an empty group under its own key, keeping the
                        // slot structure fixed.
                        if(descriptionOf == null) {
                            composer.startReplaceGroup(-1110544025);
                            composer.endGroup(false);
                        }
                        else {
                            composer.startReplaceGroup(-1110544024);
                            String description = (String)descriptionOf.apply(option, composer, zero);
                            TextStyleSpec supportingStyle = ((TypeScale)composer.consume(typeScaleKey)).supportingStyle;
                            TextComposables.text(description, null, ((ColorPalette)composer.consume(ColorLocals.LOCAL_COLORS)).secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, supportingStyle, composer, 0, 0, 0x1FFFA);
                            composer.endGroup(false);
                        }
                        // Closes the text column, then the row, for this option.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                    // A non-null footer is drawn once below all rows, padded by 12, in the
                    // supporting style with the secondary text color.
                    if(footer == null) {
                        composer.startReplaceGroup(-641250961);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(-641250960);
                        TextStyleSpec supportingStyle = ((TypeScale)composer.consume(TypographyLocals.LOCAL_TYPE_SCALE)).supportingStyle;
                        long footerColor = ((ColorPalette)composer.consume(ColorLocals.LOCAL_COLORS)).secondaryText;
                        TextComposables.text(footer, Paddings.padding(base, 0.0f, 12.0f, 0.0f, 0.0f, 13), footerColor, 0L, 0L, null, 0L, 0, false, 0, 0, supportingStyle, composer, 0x30, 0, 0x1FFF8);
                        composer.endGroup(false);
                    }
                    // Closes the selectable-group column.
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
