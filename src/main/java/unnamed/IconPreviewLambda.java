/*
 * Packs many small two-argument lambda bodies into one class and picks the body by the kind byte
 * fixed at construction. Kinds 1 to 9 and the default read a composer and change flags, then
 * either draw an icon, text or node, or skip their group. Kinds 10, 12, 20 to 24 and 28 turn a
 * scope and a holder into a list or a field. Kinds 15 to 18 forward an index to an IndexedSource,
 * 25 compares items by weight, and 26 and 27 search an arranged list. Several icons are built or
 * fetched once and kept in static fields, so later calls reuse them.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import unnamed.Matches.Result;

public final class IconPreviewLambda implements BiBinder {
    public final byte kind;

    public IconPreviewLambda(byte kind) {
        this.kind = kind;
    }

    // The kind picks which of the bundled lambda bodies runs.
    @Override
    public final Object apply(Object first, Object second) {
        byte k = kind;
        // The empty modifier is the base for the 48-unit size modifiers in kinds 4, 5 and 6, and
        // it is also kind 6's node modifier.
        Modifier sizeUnit = EmptyModifier.INSTANCE;
        // Used as the skip hint when the low two bits of the flags equal 2, so the ternaries give
        // the same result as the plain comparison in kind 6.
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        switch (k) {
            case 0:
                // The rotate-right icon stands in RotateRightIcon.
                return new RotateRightIcon().invoke(first, second);
            case 1:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Runs the body unless the low two bits of changed are exactly 2 and the
                    // composer allows skipping; for example, changed = 2 or 6 lets it skip.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // The content description comes from a string resource looked up through
                        // the composer; no modifier and a zero tint value are passed.
                        IconComposables.Icon(IconSource.get(), StringResources.stringResource(2131755272, composer), null, 0L, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // Only the resource string is supplied; every style argument after it is
                        // null, zero or false.
                        TextComposables.Text(StringResources.stringResource(2131755289, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // Same shape as kind 1, but the icon is the navigation back icon with its
                        // own resource description.
                        IconComposables.Icon(Navigation.backIcon(), StringResources.stringResource(2131755039, composer), null, 0L, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // The outlined storage icon is built on the first call only and stored in
                        // IconCache.cachedIcon; later calls reuse it, and a null cache simply
                        // rebuilds it.
                        VectorIcon cached = IconCache.cachedIcon;
                        if (cached == null) {
                            // The builder is given a 24 by 24 size and viewport, so the path
                            // coordinates below are in 0 to 24 units.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.SdStorage", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int flags = IconDefaults.flags;
                            SolidFill brush = new SolidFill(ColorValues.DEFAULT_FILL);
                            ValueHolder2 path = new ValueHolder2((byte) 22);
                            // The outer outline comes first: it runs down from (18,4) to (6,20),
                            // up to (6,8.83), across to (10.83,4), and then repeats as a larger
                            // rounded border starting 2 units higher.
                            path.moveTo(18.0F, 4.0F);
                            path.verticalLineToRelative(16.0F);
                            path.lineTo(6.0F, 20.0F);
                            path.lineTo(6.0F, 8.83F);
                            path.lineTo(10.83F, 4.0F);
                            path.lineTo(18.0F, 4.0F);
                            path.moveToRelative(0.0F, -2.0F);
                            path.horizontalLineToRelative(-8.0F);
                            path.lineTo(4.0F, 8.0F);
                            path.verticalLineToRelative(12.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(12.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.lineTo(20.0F, 4.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            // Three slots follow, each a 2 by 4 rectangle closed on its own,
                            // starting at x = 9, 12 and 15 with y = 7.
                            path.moveTo(9.0F, 7.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(4.0F);
                            path.lineTo(9.0F, 11.0F);
                            path.close();
                            path.moveTo(12.0F, 7.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(4.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.close();
                            path.moveTo(15.0F, 7.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(4.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.close();
                            // The whole path goes into the builder with a solid default fill
                            // brush, and build() turns it into the icon that is then cached.
                            ImageVectorBuilder.addPath(builder, (ArrayList) path.value, brush, 1.0F, 2, 1.0F);
                            cached = builder.build();
                            IconCache.cachedIcon = cached;
                        }
                        // Drawn at 48 units with the theme's content color read from
                        // LocalThemeColors; 432 is passed as the change flags.
                        IconComposables.Icon(cached, null, SizeModifiers.size(sizeUnit, 48.0F), ((ThemeColors) composer.consume(Locals.LocalThemeColors)).contentColor, composer, 432, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // Same lazy caching as kind 4: the failure icon is fetched once into
                        // CloseUtils.errorOutline and reused afterwards.
                        VectorIcon errorIcon = CloseUtils.errorOutline;
                        if (errorIcon == null) {
                            errorIcon = Icons.failureIcon.get();
                            CloseUtils.errorOutline = errorIcon;
                        }
                        IconComposables.Icon(errorIcon, null, SizeModifiers.size(sizeUnit, 48.0F), ((ThemeColors) composer.consume(Locals.LocalThemeColors)).contentColor, composer, 432, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Kind 6 wraps its icon in its own layout node, following the same start,
                    // create-or-reuse, set and end sequence used by ContentLambda2.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        MeasurePolicy measurePolicy = Remember.remember(NodeKeys.DEFAULT_BOX_ALIGNMENT, false);
                        // The int hash is folded from the composer's long compositeKeyHash with
                        // Long.hashCode.
                        int hash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier modifier = Modifiers.materialize(composer, sizeUnit);
                        NodeCompanion.instance.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(LayoutNode.constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                        Updater.set(NodeSetters.setCompositionLocalMap, composer, localMap);
                        Integer integer = hash;
                        // Here the key hash is set on every execution, with no remembered-value
                        // comparison, and Updater.init follows before the modifier is set.
                        Updater.set(NodeSetters.setCompositeKeyHash, composer, integer);
                        Updater.init(composer);
                        Updater.set(NodeSetters.setModifier, composer, modifier);
                        // The icon inside the box uses the theme's surface color, not the content
                        // color used by kinds 4 and 5.
                        IconComposables.Icon(ArrayUtils.defaultIcon(), null, SizeModifiers.size(sizeUnit, 48.0F), ((ThemeColors) composer.consume(Locals.LocalThemeColors)).surfaceColor, composer, 432, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        IconComposables.Icon(Images.get(), StringResources.stringResource(2131755313, composer), null, 0L, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Kind 8 draws nothing: when executing it returns at once, and otherwise it
                    // skips its group.
                    if (!composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // The keep-open icon is fetched once into QuadGeometry.disabledSpec and
                        // reused; 48 is passed as the change flags.
                        VectorIcon disabledIcon = QuadGeometry.disabledSpec;
                        if (disabledIcon == null) {
                            disabledIcon = Icons.keepOpenIcon.get();
                            QuadGeometry.disabledSpec = disabledIcon;
                        }
                        IconComposables.Icon(disabledIcon, null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Scope scope = (Scope) first;
                    Object[] values = new Object[3];
                    Range range = (Range) second;
                    values[0] = range.lower();
                    // Only the upper value is clamped to [-0.5, 0.5]: an upper of 0.8 becomes 0.5,
                    // -0.7 becomes -0.5, and the lower and step values pass through unchanged.
                    values[1] = RangesKt.coerceIn(range.upper(), -0.5F, 0.5F);
                    values[2] = range.step();
                    return ArrayUtils.toList(values);
                }
            case 11:
                {
                    CapabilityHolder holder = (CapabilityHolder) first;
                    ((Integer) second).getClass();
                    // The result is LongValue(1) whatever the arguments; getClass on the index
                    // throws NullPointerException if the index is null.
                    return new LongValue(1L);
                }
            case 12:
                {
                    Scope scope = (Scope) first;
                    Integer[] integers = new Integer[2];
                    SizeHolder size = (SizeHolder) second;
                    integers[0] = size.width();
                    // The width comes straight from the holder, while the height comes from the
                    // Measure held in size.data.source.
                    integers[1] = ((Measure) size.data.source).height();
                    return ArrayUtils.toList(integers);
                }
            case 13:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Opens a replace group with a fixed key and closes it straight away,
                    // returning a fresh Sentinel(0) on each call.
                    composer.startReplaceGroup(-25408333);
                    Sentinel sentinel = new Sentinel(0);
                    composer.endGroup(false);
                    return sentinel;
                }
            case 14:
                {
                    ((Integer) first).intValue();
                    License license = (License) second;
                    license.getClass();
                    // The leading int is only unboxed; the result is the license's value field,
                    // and a null license throws first at getClass.
                    return license.value;
                }
            case 15:
                // Kinds 15 to 18 each forward the index to one IndexedSource accessor: item,
                // label, count or color.
                return ((IndexedSource) first).getItem((Integer) second);
            case 16:
                return ((IndexedSource) first).getLabel((Integer) second);
            case 17:
                return ((IndexedSource) first).getCount((Integer) second);
            case 18:
                return ((IndexedSource) first).getColor((Integer) second);
            case 19:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    TextStyles.apply(ResourceLookup.of(1), composer);
                    return unit;
                }
            case 20:
                {
                    Object[] values = new Object[2];
                    Scope scope = (Scope) first;
                    PairHolder pair = (PairHolder) second;
                    values[0] = pair.first;
                    int index = pair.second;
                    // The index is boxed in an IntBox and resolved against the scope under
                    // INT_BOX_KEY, so the list is [pair.first, resolved value].
                    values[1] = Resolvers.resolve(new IntBox(index), CaptureKeys.INT_BOX_KEY, scope);
                    return ArrayUtils.toValueList(values);
                }
            case 21:
                {
                    Scope scope = (Scope) first;
                    // Kinds 21, 22 and 24 return the wrapped field directly; the scope is not
                    // consulted.
                    return ((IntBox) second).value;
                }
            case 22:
                {
                    Scope scope = (Scope) first;
                    return ((IntHolder) second).value;
                }
            case 23:
                {
                    Object[] values = new Object[2];
                    Scope scope = (Scope) first;
                    IndexPair indexPair = (IndexPair) second;
                    int index = indexPair.index;
                    // Mirrors kind 20 with the order reversed: the resolved IndexBox comes first,
                    // then the label.
                    values[0] = Resolvers.resolve(new IndexBox(index), CaptureKeys.INDEX_BOX_KEY, scope);
                    values[1] = indexPair.label;
                    return ArrayUtils.toValueList(values);
                }
            case 24:
                {
                    Scope scope = (Scope) first;
                    return ((IndexBox) second).index;
                }
            case 25:
                {
                    // Orders two items by their weight, a missing weight counting as 0.
                    Item item = (Item) first;
                    Item other = (Item) second;
                    Object defaultValue = 0.0F;
                    ItemData data = item.data;
                    Key weight = WeightKeys.WEIGHT;
                    Object firstValue = data.values.get(weight);
                    // For example, an item without a weight counts as 0 and another item weighing
                    // 1.5 gives Float.compare(0, 1.5) = -1, so the unweighted item sorts first.
                    float floatValue = ((Number) (firstValue == null ? defaultValue : firstValue)).floatValue();
                    Object secondValue = other.data.values.get(weight);
                    return Float.compare(floatValue, ((Number) (secondValue != null ? secondValue : defaultValue)).floatValue());
                }
            case 26:
                {
                    Owner owner = (Owner) first;
                    List list = (List) second;
                    owner.getClass();
                    list.getClass();
                    // The list is arranged ascending with true as the third argument and then
                    // searched with a ListPredicate over the original list tagged 1; the Result is
                    // returned as is and may be null.
                    ArrayList arranged = ResultUtils.arrange(Checks.ASCENDING, list, true);
                    arranged.getClass();
                    return ResultUtils.findMatch(owner, arranged, new ListPredicate(list, (byte) 1));
                }
            case 27:
                {
                    Owner owner = (Owner) first;
                    List list = (List) second;
                    owner.getClass();
                    list.getClass();
                    ArrayList arranged = ResultUtils.arrange(Checks.ASCENDING, list, true);
                    arranged.getClass();
                    Result match = ResultUtils.findMatch(owner, arranged, new ListPredicate(list, (byte) 2));
                    // Kind 27 uses predicate tag 2 and unwraps a found match; when nothing matches
                    // it returns null.
                    return match != null ? Checks.unwrap(match) : null;
                }
            case 28:
                {
                    Scope scope = (Scope) first;
                    // Casts will throw if the state holder does not hold a MutableState whose value
                    // is Bounds.
                    return (Bounds) ((MutableState) ((StateRef) second).holder.state).getValue();
                }
            default:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The default branch covers every kind above 28 and renders through Drawables
                    // with ResourceLookup.of(1).
                    Drawables.render(ResourceLookup.of(1), composer);
                    return unit;
                }
        }
    }

    public IconPreviewLambda(int index, byte kind) {
        this.kind = kind;
    }
}
