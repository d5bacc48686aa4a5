/*
 * Draws a tab list of licences that can open one licence in a dialog and one in a bottom sheet,
 * plus a window-hosted content host, a draggable item box and a requirement alert, and adds
 * standalone helpers for focus visiting, packed sizes, image assets and serialization errors.
 * drawTabs resolves defaults and keeps the open dialog and sheet licences in two remembered
 * states. It hands them, with their setters, to drawTabRow, which remembers the tab style and
 * callbacks, draws TabsLayout, and calls drawLabel and drawIndicator only while a licence is set.
 * Each restartable function builds a change mask, runs or skips its body, then stores a block that
 * calls it again with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.style.TtsSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * The Compose statics that R8 had merged into QuadGeometry, moved here unchanged: the licences
 * list with its tabs, dialog and sheet, the drag handle, content hosted in its own window, a
 * draggable item's box, the update dialog, and some library helpers (focus traversal, lazy-list
 * sizes, an animation handle, image painters, serialization errors). They share nothing with the
 * quad and OpenCV statics, and need classes that are still being written.
 */
public final class MergedComposables {

	/**
	 * Draws a 32 by 4 bar with corners rounded by 2 over a gradient of the theme's primary and
	 * secondary colours, filled with the style's drag handle colour or, when that is unspecified,
	 * the scheme's A colour at half alpha.
	 */
	public static final void drawBadge(TabStyle style, Composer composer, int changed) {
		InnerState innerState = style.innerState;
		composer.startRestartGroup(-1339254271);
		// The style gets bits 1 to 3 of the mask: 4 when the composer reports a change, 2 when it
		// reports none, ORed with the caller's flags.
		int dirty = (composer.changed(style) ? 4 : 2) | changed;
		// The second argument is false only when the style reads unchanged and bit 0 is clear:
		// with changed = 0 and an unchanged style, dirty = 2, so (dirty & 3) == 2 and the body is
		// skipped.
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			WeakHashMap views = CacheStore.views;
			ThemeColor primary = ThemeStore.current(composer).primary;
			ThemeColor secondary = ThemeStore.current(composer).secondary;
			GradientBrush brush = new GradientBrush(primary, secondary);
			GradientBrushFactory brushFactory = new GradientBrushFactory(brush, 16);
			Modifier badge = ModifierFactory.padding(
					LambdaFactory.withElement(EmptyModifier.INSTANCE, brushFactory), 0.0F, 12.0F, 0.0F, 16.0F, 5);
			// getClass() only forces a NullPointerException if the style carries no inner state;
			// the value itself is not read.
			innerState.getClass();
			Modifier sized = SizeModifiers.size(badge, 32.0F, 4.0F);
			innerState.getClass();
			Modifier clipped = NodeUtils.clip(sized, DpFactory.rounded(2.0F));
			// The optional read of localColors sits in its own replace group, so the slot layout
			// is the same whichever branch of the colour choice runs.
			composer.startReplaceGroup(1466862500);
			long handleColor = style.contentStyle.dragHandleColor;
			// 16L marks an unspecified color.
			long color = handleColor == 16L
					? ColorOps.withAlpha(0.5F, ((ColorScheme) composer.consume(ColorLocals.localColors)).A)
					: handleColor;
			composer.endGroup(false);
			Divider.draw(Checks.background(clipped, color, ModifierHelpers.rectangle), composer, 0);
		} else {
			composer.skipToGroupEnd();
		}

		// A non-null scope means this group can be recomposed on its own; the block rebuilds the
		// call from the same style and caller flags.
		RecomposeScopeImpl scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new DrawBadgeFn(style, changed);
		}
	}

	/**
	 * Takes the licences currently shown in the dialog and in the sheet, with callbacks that
	 * change them, so the caller owns that state. It has too many parameters for one 32-bit mask
	 * at three bits each, so it uses dirty, dirty1 and dirty2 in parameter order. A slot the
	 * caller already filled in changed, changed1 or changed2 is kept; only empty slots are
	 * compared here.
	 */
	public static final void drawTabRow(TabList tabs,
			License dialogLicense,
			License sheetLicense,
			Binder onDialogLicenseChange,
			Binder onSheetLicenseChange,
			Modifier modifier,
			TabIndex tabIndex,
			TabSize tabSize,
			TabShape tabShape,
			TabColorDefaults colorDefaults,
			TabLabelState labelState,
			TabVariant variant,
			TabDensity density,
			TabAlignment alignment,
			TabLayout layout,
			ContentStyle contentStyle,
			TypographyStyles typography,
			Function3 content,
			String confirmText,
			TabIcon icon,
			Composer composer,
			int changed,
			int changed1,
			int changed2) {
		// Both callbacks must be non-null; getClass() throws a NullPointerException before any
		// group is opened.
		onDialogLicenseChange.getClass();
		onSheetLicenseChange.getClass();
		composer.startRestartGroup(-1919376111);
		int dirty;
		if ((changed & 0x6) == 0) {
			dirty = changed | (composer.changed(tabs) ? 4 : 2);
		} else {
			dirty = changed;
		}

		if ((changed & 0x30) == 0) {
			dirty |= composer.changed(dialogLicense) ? 32 : 16;
		}

		if ((changed & 0x180) == 0) {
			dirty |= composer.changed(sheetLicense) ? 256 : 128;
		}

		if ((changed & 0xc00) == 0) {
			dirty |= composer.changedInstance(onDialogLicenseChange) ? 2048 : 1024;
		}

		if ((changed & 0x6000) == 0) {
			dirty |= composer.changedInstance(onSheetLicenseChange) ? 16384 : 8192;
		}

		if ((changed & 0x30000) == 0) {
			dirty |= composer.changed(modifier) ? 131072 : 65536;
		}

		if ((changed & 0x180000) == 0) {
			dirty |= composer.changed(tabIndex) ? 1048576 : 524288;
		}

		// The slot at bits 22 to 24 is set without any comparison.
		dirty |= 0xc00000;
		if ((changed & 0x6000000) == 0) {
			dirty |= composer.changed(tabSize) ? 67108864 : 33554432;
		}

		if ((changed & 0x30000000) == 0) {
			dirty |= composer.changed(tabShape) ? 536870912 : 268435456;
		}

		int dirty1;
		if ((changed1 & 0x6) == 0) {
			dirty1 = changed1 | (composer.changed(colorDefaults) ? 4 : 2);
		} else {
			dirty1 = changed1;
		}

		if ((changed1 & 0x30) == 0) {
			dirty1 |= composer.changed(labelState) ? 32 : 16;
		}

		if ((changed1 & 0x180) == 0) {
			// Enums are compared by ordinal, with -1 standing for null, so a null variant still
			// yields a comparable int.
			dirty1 |= composer.changedInt(variant == null ? -1 : variant.ordinal()) ? 256 : 128;
		}

		if ((changed1 & 0xc00) == 0) {
			dirty1 |= composer.changedInt(density == null ? -1 : density.ordinal()) ? 2048 : 1024;
		}

		if ((changed1 & 0x6000) == 0) {
			dirty1 |= composer.changedInt(alignment == null ? -1 : alignment.ordinal()) ? 16384 : 8192;
		}

		if ((changed1 & 0x30000) == 0) {
			dirty1 |= composer.changedInt(layout == null ? -1 : layout.ordinal()) ? 131072 : 65536;
		}

		if ((changed1 & 0x180000) == 0) {
			dirty1 |= composer.changed(contentStyle) ? 1048576 : 524288;
		}

		if ((changed1 & 0xc00000) == 0) {
			dirty1 |= composer.changed(typography) ? 8388608 : 4194304;
		}

		if ((changed1 & 0x6000000) == 0) {
			dirty1 |= composer.changedInstance(null) ? 67108864 : 33554432;
		}

		if ((changed1 & 0x30000000) == 0) {
			dirty1 |= composer.changedInstance(null) ? 536870912 : 268435456;
		}

		int dirty2;
		if ((changed2 & 0x6) == 0) {
			dirty2 = changed2 | (composer.changedInstance(null) ? 4 : 2);
		} else {
			dirty2 = changed2;
		}

		if ((changed2 & 0x30) == 0) {
			dirty2 |= composer.changedInstance(null) ? 32 : 16;
		}

		if ((changed2 & 0x180) == 0) {
			dirty2 |= composer.changedInstance(null) ? 256 : 128;
		}

		if ((changed2 & 0xc00) == 0) {
			dirty2 |= composer.changedInstance(null) ? 2048 : 1024;
		}

		if ((changed2 & 0x6000) == 0) {
			dirty2 |= composer.changedInstance(content) ? 16384 : 8192;
		}

		if ((changed2 & 0x30000) == 0) {
			dirty2 |= composer.changed(confirmText) ? 131072 : 65536;
		}

		if ((changed2 & 0x180000) == 0) {
			dirty2 |= composer.changed(icon) ? 1048576 : 524288;
		}

		// The body runs unless every checked slot in all three masks reads unchanged and bit 0 is
		// clear; dirty2's mask 0x92493 covers only its first seven slots, so later bits there take
		// no part.
		if (composer.shouldExecute(dirty & 1,
				(dirty & 0x12492493) != 306783378
						|| (dirty1 & 0x12492493) != 306783378
						|| (dirty2 & 0x92493) != 599186)) {
			composer.startDefaults();
			// With bit 0 set and valid defaults, the defaults group is skipped; no default is
			// computed here either way.
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
			}

			composer.endDefaults();
			List items;
			if (tabs != null) {
				items = tabs.items;
			} else {
				items = null;
			}

			// A null tab list, or one without items, is drawn as an empty list.
			List list = items == null ? EmptyLists.empty : items;
			// Bits 7 to 9 of dirty1 belong to the variant; 256 there means it was reported
			// changed, which forces the paddings, inner state and shapes below to be rebuilt.
			int variantBits = dirty1 & 0x380;
			ComposerEmpty empty = ComposerEmpty.marker;
			Object paddingsSlot = composer.rememberedValue();
			if (variantBits == 256 || paddingsSlot == empty) {
				// Ordinal 0 takes the default paddings; ordinal 1 takes explicit paddings of 16 by
				// 10 and 16 by 8; any other ordinal goes to Logger.unreachable and returns.
				int ordinal = variant.ordinal();
				if (ordinal != 0) {
					if (ordinal != 1) {
						Logger.unreachable();
						return;
					}

					paddingsSlot = TabsDefaults.paddings(new PaddingValuesImpl(16.0F, 10.0F, 16.0F, 10.0F),
							new PaddingValuesImpl(16.0F, 8.0F, 16.0F, 8.0F), 2040);
				} else {
					paddingsSlot = TabsDefaults.paddings(null, null, 2047);
				}

				composer.updateRememberedValue(paddingsSlot);
			}

			TabPaddings paddings = (TabPaddings) paddingsSlot;
			Object innerSlot = composer.rememberedValue();
			if (variantBits == 256 || innerSlot == empty) {
				TabColorDefaults unusedDefaults = TabsDefaults.defaultColors;
				// A fresh InnerState is made on first use and on each variant change, so state
				// held in it does not survive switching variants.
				innerSlot = new InnerState();
				composer.updateRememberedValue(innerSlot);
			}

			InnerState innerState = (InnerState) innerSlot;
			Object shapesSlot = composer.rememberedValue();
			if (variantBits == 256 || shapesSlot == empty) {
				int ordinal = variant.ordinal();
				if (ordinal != 0) {
					if (ordinal != 1) {
						Logger.unreachable();
						return;
					}

					// Ordinal 1 gets shapes rounded by 8; ordinal 0 gets the defaults.
					shapesSlot = TabsDefaults.shapes(DpFactory.rounded(8.0F), 253);
				} else {
					shapesSlot = TabsDefaults.shapes(null, 255);
				}

				composer.updateRememberedValue(shapesSlot);
			}

			TabShapes shapes = (TabShapes) shapesSlot;
			// Moves contentStyle's slot from bits 19 to 21 of dirty1 to bits 4 to 6, and
			// typography's slot from bits 22 to 24 to bits 13 to 15, so the checks below can test
			// them at fixed places.
			int styleFlags = dirty1 >> 15 & 0x70 | 6 | dirty1 >> 9 & 0xe000;
			TabColorDefaults defaults = TabsDefaults.defaultColors;
			contentStyle.getClass();
			// For a slot value s = styleFlags & 0x70: 0x20 (reported changed) counts as changed
			// without asking; 0x10 (reported unchanged) gives 0x10 ^ 0x30 = 32, which is not above
			// 32, so no comparison runs; 0x00 gives 48, so the composer compares. Bitwise | rather
			// than || makes every changed() call run on each pass, keeping the slot reads in the
			// same order.
			boolean styleChanged = ((styleFlags & 0x70 ^ 0x30) > 32 && composer.changed(contentStyle) || (styleFlags & 0x30) == 32)
					| composer.changed(paddings) | composer.changed(innerState);
			boolean anyChanged = ((styleFlags & 0xe000 ^ 0x6000) > 16384 && composer.changed(typography)
					|| (styleFlags & 0x6000) == 16384) | styleChanged | composer.changed(shapes);
			Object styleSlot = composer.rememberedValue();
			// The TabStyle is rebuilt when any of contentStyle, paddings, innerState, typography
			// or shapes differs, so drawBadge and drawIndicator keep getting the same instance
			// otherwise.
			if (anyChanged || styleSlot == empty) {
				TabStyle created = new TabStyle(contentStyle, paddings, innerState, typography, shapes);
				composer.updateRememberedValue(created);
				styleSlot = created;
			}

			TabStyle style = (TabStyle) styleSlot;
			Object clickSlot = composer.rememberedValue();
			if ((dirty1 & 0xe000000) == 67108864 || clickSlot == empty) {
				clickSlot = null;
				composer.updateRememberedValue(null);
			}

			Binder onTabClick = (Binder) clickSlot;
			int sheetBits = dirty & 0xe000;
			Object sheetSlot = composer.rememberedValue();
			// The sheet callback is rebuilt only when onSheetLicenseChange's slot (bits 13 to 15)
			// reads 16384, that is, reported changed.
			if (sheetBits == 16384 || sheetSlot == empty) {
				sheetSlot = new LicenseCallback(onSheetLicenseChange, (byte) 15);
				composer.updateRememberedValue(sheetSlot);
			}

			Binder onSheetOpen = (Binder) sheetSlot;
			int dialogBits = dirty & 0x1c00;
			Object dialogSlot = composer.rememberedValue();
			// The same rule holds for the dialog callback, whose slot is bits 10 to 12 and reads
			// 2048 when reported changed.
			if (dialogBits == 2048 || dialogSlot == empty) {
				dialogSlot = new LicenseCallback(onDialogLicenseChange, (byte) 16);
				composer.updateRememberedValue(dialogSlot);
			}

			Binder onDialogOpen = (Binder) dialogSlot;
			Modifier background = Checks.background(modifier, labelState.backgroundColor, ModifierHelpers.rectangle);
			int shifted1 = dirty1 << 3;
			int shifted = dirty >> 6;
			int shifted2 = dirty2 << 6;
			int shifted1Right = dirty1 >> 3;
			// The flags repack each slot to the callee's parameter position. For example,
			// tabShape's slot sits in bits 28 to 30 of dirty, and dirty >> 6 & 0x1c00000 moves it
			// to bits 22 to 24, the eighth slot, which is tabShape's place in this call; tabIndex
			// moves from bits 19 to 21 of dirty to bits 1 to 3 of the second mask.
			TabsLayout.draw(list, style, background, variant, density, alignment, layout, tabShape, colorDefaults,
					tabSize, tabIndex, onTabClick, onSheetOpen, onDialogOpen, icon, composer,
					0x3ffc00 & shifted1 | shifted & 0x1c00000 | dirty1 << 24 & 0xe000000 | dirty << 3 & 0x70000000,
					shifted2 & 0x380 | dirty >> 18 & 0xe | shifted2 & 0x1c00 | shifted2 & 0xe000 | shifted2 & 0x70000
							| shifted1Right & 0xe000000,
					dirty2 >> 18 & 0xe);
			// The dialog needs both a licence and content; each branch opens its own replace group
			// so switching between them does not shift the slots that follow.
			if (dialogLicense != null && content != null) {
				composer.startReplaceGroup(-1229979719);
				Object dismissSlot = composer.rememberedValue();
				if (dialogBits == 2048 || dismissSlot == empty) {
					dismissSlot = new LambdaWrapper(onDialogLicenseChange, (byte) 21);
					composer.updateRememberedValue(dismissSlot);
				}

				// The licence, label state, confirm text and content slots are moved to
				// drawLabel's slots 0, 2, 3 and 4; the style's slot stays 0, so drawLabel compares
				// the style itself.
				drawLabel(dialogLicense, style, labelState, confirmText, content, (FrameSource2) dismissSlot, composer,
						dirty >> 3 & 0xe | shifted1 & 0x380 | dirty2 >> 6 & 0x1c00 | dirty2 & 0xe000);
				composer.endGroup(false);
			} else {
				composer.startReplaceGroup(-1229710639);
				composer.endGroup(false);
			}

			if (sheetLicense != null) {
				composer.startReplaceGroup(-1229666960);
				Object dismissSlot = composer.rememberedValue();
				if (sheetBits == 16384 || dismissSlot == empty) {
					dismissSlot = new LambdaWrapper(onSheetLicenseChange, (byte) 22);
					composer.updateRememberedValue(dismissSlot);
				}

				FrameSource2 onDismiss = (FrameSource2) dismissSlot;
				composer.startReplaceGroup(-1979321140);
				// The sheet state is remembered inside its own group, so it exists only while a
				// sheet licence is set.
				TabPageScope sheetState = TabBlock.rememberState(composer, 6, 2);
				composer.endGroup(false);
				// Only the licence, layout and colour defaults slots are carried over; the
				// onDismiss slot is left 0, so drawIndicator compares it itself.
				drawIndicator(sheetLicense, onDismiss, style, null, layout, colorDefaults, sheetState, null, null, composer,
						shifted & 0xe | shifted1Right & 0xe000 | dirty1 << 15 & 0x70000 | dirty1 & 0x70000000);
				composer.endGroup(false);
			} else {
				composer.startReplaceGroup(-1229296975);
				composer.endGroup(false);
			}
		} else {
			composer.skipToGroupEnd();
		}

		RecomposeScopeImpl scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new TabRowUpdate(
					tabs, dialogLicense, sheetLicense, onDialogLicenseChange, onSheetLicenseChange, modifier,
					tabIndex, tabSize, tabShape, colorDefaults, labelState, variant,
					density, alignment, layout, contentStyle, typography, content,
					confirmText, icon, changed, changed1, changed2);
		}
	}

	/**
	 * Lets the caller use the tabs without handling any state: it fills in every optional
	 * parameter unless the caller's flags keep the passed values. It stores which licence is open
	 * in the dialog and in the sheet in two remembered states, and passes their values and setters
	 * to drawTabRow.
	 */
	public static final void drawTabs(TabList tabs,
			Modifier modifier,
			TabIndex tabIndex,
			TabSize tabSize,
			TabShape tabShape,
			TabColorDefaults colorDefaults,
			TabLabelState labelState,
			TabVariant variant,
			TabDensity density,
			TabAlignment alignment,
			TabLayout layout,
			ContentStyle contentStyle,
			TypographyStyles typography,
			Function3 content,
			String confirmText,
			TabIcon icon,
			Composer composer,
			int changed) {
		composer.startRestartGroup(902590939);
		// Only tabs and modifier are compared; the remaining slots get fixed bits instead of
		// comparisons.
		int dirty = changed | (composer.changed(tabs) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | 0x36c92c80;
		TabIndex tabIndexValue;
		TabSize tabSizeValue;
		TabShape tabShapeValue;
		TabColorDefaults colorDefaultsValue;
		TabLabelState labelStateValue;
		TabVariant variantValue;
		TabDensity densityValue;
		TabAlignment alignmentValue;
		TabLayout layoutValue;
		ContentStyle contentStyleValue;
		TypographyStyles typographyValue;
		Function3 contentValue;
		String confirmTextValue;
		TabIcon iconValue;
		if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
			composer.startDefaults();
			ComposerEmpty empty = ComposerEmpty.marker;
			int dirtyDefaults;
			// Bit 0 with valid defaults means the passed values are kept as they are and no
			// defaults are recomputed.
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				dirtyDefaults = dirty & ~0x3fe380;
				tabSizeValue = tabSize;
				tabShapeValue = tabShape;
				colorDefaultsValue = colorDefaults;
				labelStateValue = labelState;
				variantValue = variant;
				densityValue = density;
				alignmentValue = alignment;
				layoutValue = layout;
				contentStyleValue = contentStyle;
				typographyValue = typography;
				contentValue = content;
				confirmTextValue = confirmText;
				iconValue = icon;
				tabIndexValue = tabIndex;
			} else {
				// Defaults: a remembered tab index, zero padding, the default shape and colours,
				// and labels built from the scheme's n, f and a colours.
				tabIndexValue = TabIndexFactory.remember(composer);
				PaddingValuesImpl padding = new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F);
				tabShapeValue = Keys.defaultShape;
				colorDefaultsValue = TabsDefaults.defaultColors;
				CompositionLocal colorsLocal = ColorLocals.localColors;
				long background = ((ColorScheme) composer.consume(colorsLocal)).n;
				ColorLocals.contentColorFor(background, composer);
				// rememberColorDefaults reads the scheme only for the flags given: 2 checks the
				// content colour of background, 3 also takes the scheme's primary, and 0 reads
				// nothing.
				TextTint backgroundTint = rememberColorDefaults(background, composer, 2);
				TextTint defaultTint = rememberColorDefaults(0L, composer, 3);
				long accent = ((ColorScheme) composer.consume(colorsLocal)).f;
				ColorLocals.contentColorFor(((ColorScheme) composer.consume(colorsLocal)).f, composer);
				TextTint accentTint = rememberColorDefaults(accent, composer, 0);
				long contentColor = ColorLocals.contentColorFor(background, composer);
				long primary = ((ColorScheme) composer.consume(colorsLocal)).a;
				TabLabelState labels = new TabLabelState(background, backgroundTint, defaultTint, accentTint,
						background, contentColor, primary);
				dirtyDefaults = dirty & ~0x3fe380;
				contentStyleValue = ContentStyles.remember(composer);
				CompositionLocal typographyLocal = TypographyLocal.localTypography;
				// Fourteen text styles are derived from the theme typography by changing size,
				// weight, line height or letter spacing; style13 and style14 are built with the
				// same arguments.
				TextStyle baseStyle = ((Typography) composer.consume(typographyLocal)).i;
				long fontSize = TextUnits.sp(14);
				FontWeight weight = FontWeight.Y;
				TextStyle style1 = TextStyle.a(baseStyle, 0L, fontSize, weight, null, 0L, TextUnits.em(1.2), null, 16646137);
				TextStyle style2 = TextStyle.a(((Typography) composer.consume(typographyLocal)).l, 0L, TextUnits.sp(11), null, null, 0L,
						TextUnits.em(1.25), null, 16646141);
				TextStyle style3 = TextStyle.a(((Typography) composer.consume(typographyLocal)).o, 0L, TextUnits.sp(11), null, null, 0L,
						0L, null, 16777213);
				TextStyle style4 = TextStyle.a(((Typography) composer.consume(typographyLocal)).o, 0L, TextUnits.sp(11), weight, null, 0L,
						0L, null, 16777209);
				TextStyle style5 = TextStyle.a(((Typography) composer.consume(typographyLocal)).l, 0L, TextUnits.sp(12), null, null, 0L,
						TextUnits.em(1.5), null, 16646141);
				TextStyle style6 = TextStyle.a(((Typography) composer.consume(typographyLocal)).g, 0L, TextUnits.sp(20), weight, null,
						TextUnits.letterSpacingEm(-0.2), TextUnits.em(1.1), null, 16646009);
				TextStyle style7 = TextStyle.a(((Typography) composer.consume(typographyLocal)).k, 0L, TextUnits.sp(13), null, null, 0L,
						0L, null, 16777213);
				TextStyle style8 = TextStyle.a(((Typography) composer.consume(typographyLocal)).n, 0L, TextUnits.sp(11), weight, null, 0L,
						0L, null, 16777209);
				TextStyle style9 = TextStyle.a(((Typography) composer.consume(typographyLocal)).o, 0L, TextUnits.sp(10), null, null, 0L,
						0L, null, 16777213);
				TextStyle style10 = TextStyle.a(((Typography) composer.consume(typographyLocal)).g, 0L, TextUnits.sp(22), FontWeight.Z,
						null, 0L, 0L, TextEmphasis.defaultEmphasis, 15728633);
				TextStyle style11 = TextStyle.a(((Typography) composer.consume(typographyLocal)).k, 0L, TextUnits.sp(13), null, null, 0L,
						0L, null, 16777213);
				TextStyle style12 = TextStyle.a(((Typography) composer.consume(typographyLocal)).k, 0L, TextUnits.sp(14), null, null, 0L,
						TextUnits.em(1.5), null, 16646141);
				TextStyle style13 = TextStyle.a(((Typography) composer.consume(typographyLocal)).m, 0L, TextUnits.sp(12), weight, null, 0L,
						0L, null, 16777209);
				TextStyle style14 = TextStyle.a(((Typography) composer.consume(typographyLocal)).m, 0L, TextUnits.sp(12), weight, null, 0L,
						0L, null, 16777209);
				// Bitwise | runs all fourteen changed() calls on every pass, so the remembered
				// slots are read in the same order each time; the TypographyStyles is rebuilt when
				// any derived style differs.
				boolean stylesChanged = composer.changed(style1) | composer.changed(style2) | composer.changed(style3) | composer.changed(style4)
						| composer.changed(style5) | composer.changed(style6) | composer.changed(style7) | composer.changed(style8)
						| composer.changed(style9) | composer.changed(style10) | composer.changed(style11) | composer.changed(style12)
						| composer.changed(style13) | composer.changed(style14);
				Object stylesSlot = composer.rememberedValue();
				if (stylesChanged || stylesSlot == empty) {
					stylesSlot = new TypographyStyles(
							style1,
							style2,
							style3,
							style4,
							style5,
							style6,
							style7,
							style8,
							style9,
							style10,
							style11,
							style12,
							style13,
							style14);
					composer.updateRememberedValue(stylesSlot);
				}

				typographyValue = (TypographyStyles) stylesSlot;
				// The assignment inside the call also sets labelStateValue to the default labels,
				// so the lambda and the later calls share the same instance.
				ComposableLambdaImpl labelContent = LambdaFactory.remember(2010472210,
						new ModelLambda(labelStateValue = labels, (byte) 1), composer);
				iconValue = PaddingState.remember(composer);
				variantValue = TabVariant.Traditional;
				densityValue = TabDensity.Cozy;
				alignmentValue = TabAlignment.Inline;
				layoutValue = TabLayout.Chips;
				confirmTextValue = "OK";
				tabSizeValue = padding;
				contentValue = labelContent;
			}

			composer.endDefaults();
			Object dialogStateSlot = composer.rememberedValue();
			// Both states start at null; drawTabRow shows the dialog or sheet only while its state
			// holds a licence.
			if (dialogStateSlot == empty) {
				dialogStateSlot = StateRuntime.mutableStateOf(null);
				composer.updateRememberedValue(dialogStateSlot);
			}

			MutableState dialogState = (MutableState) dialogStateSlot;
			Object sheetStateSlot = composer.rememberedValue();
			if (sheetStateSlot == empty) {
				sheetStateSlot = StateRuntime.mutableStateOf(null);
				composer.updateRememberedValue(sheetStateSlot);
			}

			MutableState sheetState = (MutableState) sheetStateSlot;
			License dialogLicense = (License) dialogState.getValue();
			License sheetLicense = (License) sheetState.getValue();
			Object dialogSetterSlot = composer.rememberedValue();
			if (dialogSetterSlot == empty) {
				// Each setter is made once and wraps its state, so the callbacks passed on keep
				// the same identity across recompositions.
				dialogSetterSlot = new StateSetter(dialogState, (byte) 10);
				composer.updateRememberedValue(dialogSetterSlot);
			}

			Binder onDialogLicenseChange = (Binder) dialogSetterSlot;
			Object sheetSetterSlot = composer.rememberedValue();
			if (sheetSetterSlot == empty) {
				sheetSetterSlot = new StateSetter(sheetState, (byte) 11);
				composer.updateRememberedValue(sheetSetterSlot);
			}

			// Tabs keep slot 0, modifier moves from bits 4 to 6 to bits 16 to 18 (its sixth
			// place), and every other slot gets fixed bits.
			drawTabRow(tabs, dialogLicense, sheetLicense, onDialogLicenseChange, (Binder) sheetSetterSlot, modifier,
					tabIndexValue, tabSizeValue, tabShapeValue, colorDefaultsValue, labelStateValue, variantValue,
					densityValue, alignmentValue, layoutValue, contentStyleValue, typographyValue, contentValue,
					confirmTextValue, iconValue, composer,
					dirtyDefaults & 0xe | 0x6c00 | dirtyDefaults << 12 & 0x70000 | 0x6000000, 906194304, 224694);
		} else {
			// While skipping, the passed values are reused so the restart block stores the same
			// arguments.
			composer.skipToGroupEnd();
			tabIndexValue = tabIndex;
			tabSizeValue = tabSize;
			tabShapeValue = tabShape;
			colorDefaultsValue = colorDefaults;
			labelStateValue = labelState;
			variantValue = variant;
			densityValue = density;
			alignmentValue = alignment;
			layoutValue = layout;
			contentStyleValue = contentStyle;
			typographyValue = typography;
			contentValue = content;
			confirmTextValue = confirmText;
			iconValue = icon;
		}

		RecomposeScopeImpl scope = composer.endRestartGroup();
		if (scope != null) {
			// The block captures the resolved values, so a later restart passes these values with
			// the caller's original flags.
			scope.block = new TabsUpdate(
					tabs, modifier, tabIndexValue, tabSizeValue, tabShapeValue, colorDefaultsValue,
					labelStateValue, variantValue, densityValue, alignmentValue, layoutValue, contentStyleValue,
					typographyValue, contentValue, confirmTextValue, iconValue, changed);
		}
	}

	/**
	 * Shows one licence in a bottom sheet. The sheet's top corners shrink as the sheet nears its
	 * full height, and unspecified colours fall back to the colour scheme. The body is supplied as
	 * a remembered IndicatorContent lambda.
	 */
	public static final void drawIndicator(License license,
			FrameSource2 onDismiss,
			TabStyle style,
			Modifier modifier,
			TabLayout layout,
			TabColorDefaults colorDefaults,
			TabPageScope sheetState,
			Function2 windowInsets,
			Function2 dragHandle,
			Composer composer,
			int changed) {
		// Both the licence and the dismiss callback must be non-null; getClass() throws before any
		// group is opened.
		license.getClass();
		onDismiss.getClass();
		ContentStyle contentStyle = style.contentStyle;
		composer.startRestartGroup(1907609118);
		int dirty;
		if ((changed & 0x6) == 0) {
			dirty = (composer.changed(license) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}

		if ((changed & 0x30) == 0) {
			dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
		}

		// The modifier slot, bits 10 to 12, is set without a comparison.
		int dirtyStyle = ((changed & 0x180) == 0 ? dirty | (composer.changed(style) ? 256 : 128) : dirty) | 0xc00;
		if ((changed & 0x6000) == 0) {
			dirtyStyle |= composer.changedInt(layout == null ? -1 : layout.ordinal()) ? 16384 : 8192;
		}

		if ((0x30000 & changed) == 0) {
			dirtyStyle |= composer.changed(colorDefaults) ? 131072 : 65536;
		}

		if ((0x180000 & changed) == 0) {
			dirtyStyle |= composer.changed(sheetState) ? 1048576 : 524288;
		}

		// When the caller left the window-insets slot empty it is filled with a fixed value, and
		// the drag-handle slot is always set.
		int dirtyAll = ((0xc00000 & changed) == 0 ? dirtyStyle | 0x400000 : dirtyStyle) | 0x6000000;
		if ((0x30000000 & changed) == 0) {
			dirtyAll |= composer.changedInstance(null) ? 536870912 : 268435456;
		}

		Function2 dragHandleValue;
		Function2 windowInsetsValue;
		Modifier modifierValue;
		if (composer.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
			composer.startDefaults();
			int dirtyDefaults;
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				modifierValue = modifier;
				dragHandleValue = dragHandle;
				// Clearing bits 22 to 24 drops the window-insets slot so later checks treat it as
				// unknown.
				dirtyDefaults = dirtyAll & 0xfe3fffff;
				windowInsetsValue = windowInsets;
			} else {
				InsetsSlot defaultInsets = new InsetsSlot((byte) 13);
				// The default drag handle is a remembered lambda holding this style; the window
				// insets default to an InsetsSlot and the modifier to EmptyModifier.
				dragHandleValue = LambdaFactory.remember(-68067672, new DrawBadgeFn(style), composer);
				EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
				dirtyDefaults = dirtyAll & 0xfe3fffff;
				windowInsetsValue = defaultInsets;
				modifierValue = defaultModifier;
			}

			composer.endDefaults();
			WeakHashMap views = CacheStore.views;
			ThemeColor primary = ThemeStore.current(composer).primary;
			ThemeColor secondary = ThemeStore.current(composer).secondary;
			GradientBrush brush = new GradientBrush(primary, secondary);
			Modifier sheetModifier = LambdaFactory.withElement(modifierValue, new GradientBrushFactory(brush, 15));
			SheetShape shape = style.shapes.sheetShape;
			// The shift moves sheetState's slot from bits 19 to 21 to bits 4 to 6 for the same
			// three-way check as in drawTabRow.
			int shiftedFlags = dirtyDefaults >> 15;
			composer.startReplaceGroup(-1311597361);
			// Only a CornerShape is rescaled; any other sheet shape is used as given.
			if (shape instanceof CornerShape) {
				float threshold = ((Density) composer.consume(CompositionLocals.localDensity)).B(32.0F);
				boolean inputsChanged = ((shiftedFlags & 0x70 ^ 0x30) > 32 && composer.changed(sheetState)
						|| (shiftedFlags & 0x30) == 32) | composer.changedFloat(threshold);
				Object fractionSlot = composer.rememberedValue();
				if (inputsChanged || fractionSlot == ComposerEmpty.marker) {
					// The fraction is derived from the threshold and the sheet state, and is
					// rebuilt only when either changes.
					fractionSlot = DerivedState.of(new CornerFraction(threshold, sheetState));
					composer.updateRememberedValue(fractionSlot);
				}

				ValueState fraction = (ValueState) fractionSlot;
				// Corners are scaled down while the sheet approaches full height.
				if (!(((Number) fraction.getValue()).floatValue() >= 1.0F)) {
					CornerShape corners = (CornerShape) shape;
					// Only the two top corners get the fraction; the bottom corners are kept. A
					// fraction of 1 or more leaves the shape unchanged.
					shape = new CornerShape(new ScaledCorner(corners.topStart, ((Number) fraction.getValue()).floatValue()),
							new ScaledCorner(corners.topEnd, ((Number) fraction.getValue()).floatValue()),
							corners.bottomEnd, corners.bottomStart);
				}
			}

			composer.endGroup(false);
			composer.startReplaceGroup(-738640965);
			long containerColor = contentStyle.containerColor;
			// 16L means unspecified, so the scheme's G, q and C colours are used instead, the
			// scrim at 40 percent alpha; each read sits in its own replace group.
			long container = containerColor == 16L ? ((ColorScheme) composer.consume(ColorLocals.localColors)).G : containerColor;
			composer.endGroup(false);
			composer.startReplaceGroup(-738637296);
			long contentColor = contentStyle.contentColor;
			long content = contentColor == 16L ? ((ColorScheme) composer.consume(ColorLocals.localColors)).q : contentColor;
			composer.endGroup(false);
			composer.startReplaceGroup(-738634177);
			long scrimColor = contentStyle.scrimColor;
			long scrim = scrimColor == 16L
					? ColorOps.withAlpha(0.4F, ((ColorScheme) composer.consume(ColorLocals.localColors)).C)
					: scrimColor;
			composer.endGroup(false);
			// onDismiss moves from bits 4 to 6 to bits 1 to 3 and sheetState from bits 19 to 21 to
			// bits 7 to 9, their first and third places in the sheet call.
			TabBlock.sheet(onDismiss, sheetModifier, sheetState, 0.0F, false, shape, container, content, scrim,
					dragHandleValue, windowInsetsValue, null,
					LambdaFactory.remember(1369378812, new IndicatorContent(license, layout, style, colorDefaults, (byte) 2),
							composer),
					composer, dirtyDefaults >> 3 & 0xe | dirtyDefaults >> 12 & 0x380,
					dirtyDefaults >> 24 & 0xe | 0xc00, 4376);
		} else {
			composer.skipToGroupEnd();
			modifierValue = modifier;
			windowInsetsValue = windowInsets;
			dragHandleValue = dragHandle;
		}

		RecomposeScopeImpl scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new TabIndicatorUpdate(
					license, onDismiss, style, modifierValue, layout, colorDefaults, sheetState, windowInsetsValue,
					dragHandleValue, changed);
		}
	}

	/**
	 * Shows one licence in a dialog whose body is a remembered ContentLambda built from the label
	 * state, style, a remembered interaction source, the dismiss callback, content, licence and
	 * confirm text.
	 */
	public static final void drawLabel(License license,
			TabStyle style,
			TabLabelState labelState,
			String confirmText,
			Function3 content,
			FrameSource2 onDismiss,
			Composer composer,
			int changed) {
		license.getClass();
		onDismiss.getClass();
		composer.startRestartGroup(-537064783);
		int dirty;
		if ((changed & 0x6) == 0) {
			dirty = (composer.changed(license) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}

		if ((changed & 0x30) == 0) {
			dirty |= composer.changed(style) ? 32 : 16;
		}

		if ((changed & 0x180) == 0) {
			dirty |= composer.changed(labelState) ? 256 : 128;
		}

		if ((changed & 0xc00) == 0) {
			dirty |= composer.changed(confirmText) ? 2048 : 1024;
		}

		if ((changed & 0x6000) == 0) {
			dirty |= composer.changedInstance(content) ? 16384 : 8192;
		}

		// The dismiss callback takes slot 5, bits 16 to 18.
		int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 131072 : 65536) : dirty;
		// 0x12493 covers bit 0 and slots 0 to 5; the body is skipped only when all six read
		// unchanged.
		if (composer.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
			composer.startDefaults();
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
			}

			composer.endDefaults();
			InteractionSource interactionSource = LambdaFactory.rememberInteractionSource(composer);
			// onDismiss's slot moves from bits 16 to 18 to bits 1 to 3 because it is the dialog's
			// first argument; the rest get fixed bits.
			ComposeDialog.dialog(onDismiss, new WrapParams(3, false, false),
					LambdaFactory.remember(1975290362,
							new ContentLambda(labelState, style, interactionSource, onDismiss, content, license, confirmText),
							composer),
					composer, dirtyAll >> 15 & 0xe | 0x1b0);
		} else {
			composer.skipToGroupEnd();
		}

		RecomposeScopeImpl scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new LabelUpdate(license, style, labelState, confirmText, content, onDismiss, changed);
		}
	}

	/**
	 * Hosts content in a separate HostedView with its own composition linked to this one through a
	 * remembered context. The view is created again when the local View or Density changes. A
	 * disposable effect keyed on the view cleans it up, and a side effect pushes the dismiss
	 * callback, params, position and layout direction to it after each composition.
	 */
	public static final void drawHostedContent(FrameSource2 onDismiss,
			long position,
			HostParams params,
			HostBehavior behavior,
			ComposableLambdaImpl content,
			Composer composer,
			int changed) {
		composer.startRestartGroup(766784632);
		int dirty;
		if ((changed & 0x6) == 0) {
			dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}

		if ((changed & 0x30) == 0) {
			dirty |= composer.changedLong(position) ? 32 : 16;
		}

		if ((changed & 0x180) == 0) {
			dirty |= composer.changed(params) ? 256 : 128;
		}

		if ((changed & 0xc00) == 0) {
			// The top bit of the slot, 0x1000, makes behavior compare by identity; otherwise it
			// compares by equality.
			dirty |= ((changed & 0x1000) == 0 ? composer.changed(behavior) : composer.changedInstance(behavior)) ? 2048 : 1024;
		}

		if ((changed & 0x6000) == 0) {
			dirty |= composer.changedInstance(content) ? 16384 : 8192;
		}

		// 0x2493 covers bit 0 and slots 0 to 4.
		if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
			View view = (View) composer.consume(CompositionLocals.localView);
			Density density = (Density) composer.consume(CompositionLocals.localDensity);
			LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.localLayoutDirection);
			CompositionContext context = EffectUtils.rememberContext(composer);
			// The content goes through an updated state, so the hosted composition reads the
			// newest lambda without the view being rebuilt.
			MutableState currentContent = StateFactory.rememberUpdated(content, composer);
			Object[] inputs = new Object[0];
			Object idFactorySlot = composer.rememberedValue();
			ComposerEmpty empty = ComposerEmpty.marker;
			if (idFactorySlot == empty) {
				idFactorySlot = new LazySingletonFactory((byte) 6);
				composer.updateRememberedValue(idFactorySlot);
			}

			// With no inputs the id is made once by the remembered factory, and rememberSaveable
			// restores the same id after a saved-state restore.
			UUID id = (UUID) SaveableState.rememberSaveable(inputs, (FrameSource2) idFactorySlot, composer, 48);
			Object scopeSlot = composer.rememberedValue();
			if (scopeSlot == empty) {
				scopeSlot = EffectUtils.createScope(composer);
				composer.updateRememberedValue(scopeSlot);
			}

			CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
			// Both changed() calls run on every pass so the slot order stays fixed.
			boolean hostChanged = composer.changed(view) | composer.changed(density);
			Object hostSlot = composer.rememberedValue();
			LayoutDirection direction;
			if (!hostChanged && hostSlot != empty) {
				direction = layoutDirection;
			} else {
				HostedView created = new HostedView(onDismiss, params, position, view, direction = layoutDirection, density,
						id, behavior, coroutineScope);
				hostSlot = created;
				UpdatedContent updated = new UpdatedContent(currentContent, (byte) 3);
				ComposableLambdaImpl hostedContent = new ComposableLambdaImpl(-1051373467, true, updated);
				ComposeViewHolder composeView = created.composeView;
				// The parent context and content are set and the view is marked ready before
				// createComposition, so the new composition starts with content in place.
				composeView.setParentCompositionContext(context);
				composeView.content.setValue(hostedContent);
				composeView.contentReady = true;
				composeView.createComposition();
				composer.updateRememberedValue(hostSlot);
			}

			HostedView hostedView = (HostedView) hostSlot;
			boolean viewChanged = composer.changedInstance(hostedView);
			Object disposeSlot = composer.rememberedValue();
			if (viewChanged || disposeSlot == empty) {
				// The dispose callback is rebuilt whenever the hosted view instance changes, so it
				// always targets the view currently in use.
				disposeSlot = new DisposeCallback(hostedView, (byte) 5);
				composer.updateRememberedValue(disposeSlot);
			}

			EffectUtils.disposableEffect(hostedView, (Binder) disposeSlot, composer);
			// The layout update is rebuilt when the view, onDismiss, params, position or direction
			// changes; behavior and content are not part of this check.
			boolean layoutChanged = composer.changedInstance(hostedView) | (dirty & 0xe) == 4 | (dirty & 0x380) == 256
					| (dirty & 0x70) == 32 | composer.changedInt(direction.ordinal());
			Object layoutSlot = composer.rememberedValue();
			if (layoutChanged || layoutSlot == empty) {
				layoutSlot = new HostLayout(hostedView, onDismiss, params, position, direction);
				composer.updateRememberedValue(layoutSlot);
			}

			EffectUtils.sideEffect((FrameSource2) layoutSlot, composer);
		} else {
			composer.skipToGroupEnd();
		}

		RecomposeScopeImpl scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new HostedContentUpdate(onDismiss, position, params, behavior, content, changed);
		}
	}

	/**
	 * Shows a draggable item. Whether it counts as visible is derived from the key and the
	 * controller; a visible item, or the one whose key the controller reports as dragged, gets a
	 * modifier with a controller callback in place of handleModifier. The result goes to
	 * ToggleControl.
	 */
	public static final void drawVisibilityBox(PreviewState state,
			DragController controller,
			Object key,
			Modifier modifier,
			boolean enabled,
			Modifier handleModifier,
			ComposableLambdaImpl content,
			Composer composer,
			int changed) {
		// state, controller and key must be non-null; getClass() throws before the group starts.
		state.getClass();
		controller.getClass();
		key.getClass();
		composer.startRestartGroup(-952947733);
		int dirty;
		if ((changed & 0x6) == 0) {
			dirty = (composer.changed(state) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}

		if ((changed & 0x30) == 0) {
			dirty |= composer.changed(controller) ? 32 : 16;
		}

		// The modifier and enabled slots get fixed bits instead of comparisons.
		int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(key) ? 256 : 128) : dirty) | 0x6c00;
		Modifier toggleModifier = handleModifier;
		if ((0x30000 & changed) == 0) {
			dirtyAll |= composer.changed(handleModifier) ? 131072 : 65536;
		}

		if ((0x180000 & changed) == 0) {
			dirtyAll |= composer.changedInstance(content) ? 1048576 : 524288;
		}

		Modifier modifierValue;
		// The body is skipped only when slots 0 to 5 read unchanged, bit 0 is clear and the
		// composer is skipping.
		if ((0x92493 & dirtyAll) == 599186 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			modifierValue = modifier;
		} else {
			composer.startDefaults();
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				modifierValue = modifier;
			} else {
				modifierValue = EmptyModifier.INSTANCE;
				// When defaults apply, enabled is forced to true and the modifier becomes
				// EmptyModifier, whatever the caller passed.
				enabled = true;
			}

			composer.endDefaults();
			DerivedState visible = DerivedState.of(new BooleanDerived(key, controller, (byte) 1));
			boolean isVisible = (Boolean) visible.getValue();
			ComposerEmpty empty = ComposerEmpty.marker;
			if (isVisible) {
				composer.startReplaceGroup(-16669332);
				InteractionSourceHolder holder = new InteractionSourceHolder();
				composer.startReplaceGroup(-1663103542);
				// The callback is rebuilt only when the controller's slot reads 32, that is,
				// reported changed.
				int controllerChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
				Object callbackSlot = composer.rememberedValue();
				if (controllerChanged != 0 || callbackSlot == empty) {
					callbackSlot = new ToggleCallback(controller, (byte) 0);
					composer.updateRememberedValue(callbackSlot);
				}

				Binder callback = (Binder) callbackSlot;
				composer.endGroup(false);
				// In this branch and the dragged one, the callback modifier replaces
				// handleModifier; in the last branch handleModifier is passed on unchanged.
				toggleModifier = ModifierHelpers.withCallback(holder, callback);
				composer.endGroup(false);
			} else if (key.equals(controller.draggedKey.getValue())) {
				composer.startReplaceGroup(-16414264);
				InteractionSourceHolder holder = new InteractionSourceHolder();
				composer.startReplaceGroup(-1663095314);
				int controllerChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
				Object callbackSlot = composer.rememberedValue();
				if (controllerChanged != 0 || callbackSlot == empty) {
					callbackSlot = new ToggleCallback(controller, (byte) 1);
					composer.updateRememberedValue(callbackSlot);
				}

				Binder callback = (Binder) callbackSlot;
				composer.endGroup(false);
				toggleModifier = ModifierHelpers.withCallback(holder, callback);
				composer.endGroup(false);
			} else {
				composer.startReplaceGroup(-16142952);
				composer.endGroup(false);
			}

			// The controller, key, enabled and content slots shift to bits 1 to 6, 10 to 12 and 16
			// to 18 for ToggleControl; the modifier slot is left 0 because the modifier passed is
			// a new chain.
			ToggleControl.draw(controller, key, modifierValue.f(toggleModifier), enabled, (Boolean) visible.getValue(),
					content, composer, dirtyAll >> 3 & 0x71c7e);
		}

		RecomposeScopeImpl scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new VisibilityUpdate(state, controller, key, modifierValue, enabled, handleModifier, content,
					changed);
		}
	}

	/**
	 * Shows an alert dialog with a confirm button. In REQUIRE mode it has no dismiss button and
	 * cannot be dismissed by back press or an outside tap; any other mode adds a dismiss button
	 * calling onDismiss and allows both. The title and text lambdas take the required flag.
	 */
	public static final void drawRequirementSwitch(RequirementMode mode, FrameSource2 onConfirm, FrameSource2 onDismiss,
			Composer composer, int changed) {
		onConfirm.getClass();
		onDismiss.getClass();
		composer.startRestartGroup(-1081601399);
		int dirty = changed | (composer.changedInt(mode.ordinal()) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 32 : 16)
				| (composer.changedInstance(onDismiss) ? 256 : 128);
		boolean dismissUnchanged = false;
		// 0x93 covers bit 0 and the three slots.
		if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
			boolean required;
			if (mode == RequirementMode.REQUIRE) {
				required = true;
			} else {
				required = false;
			}

			boolean dismissable;
			WrapParams properties = new WrapParams(4, dismissable = !required, dismissable);
			ComposableLambdaImpl dismissButton;
			if (required) {
				composer.startReplaceGroup(-1141863020);
				composer.endGroup(false);
				dismissButton = null;
			} else {
				composer.startReplaceGroup(-1141850588);
				dismissButton = LambdaFactory.remember(-2133628554, new DialogButton(onDismiss, (byte) 3), composer);
				composer.endGroup(false);
			}

			// The dismiss handler is rebuilt when required changes or onDismiss's slot reads 256
			// (reported changed).
			boolean handlerChanged = composer.changedBoolean(required) | ((dirty & 0x380) == 256 ? true : dismissUnchanged);
			Object handlerSlot = composer.rememberedValue();
			if (handlerChanged || handlerSlot == ComposerEmpty.marker) {
				handlerSlot = new ConditionalAction(required, onDismiss, (byte) 1);
				composer.updateRememberedValue(handlerSlot);
			}

			Keys.alertDialog((FrameSource2) handlerSlot,
					LambdaFactory.remember(-2067976895, new DialogButton(onConfirm, (byte) 4), composer), null,
					dismissButton, PlatformUtils.dialogIcon,
					LambdaFactory.remember(-717656643, new RequirementLambda((byte) 1, required), composer),
					LambdaFactory.remember(1767407068, new RequirementLambda((byte) 2, required), composer), null,
					0L, 0L, 0L, 0L, properties, composer, 1794096, 8068);
		} else {
			composer.skipToGroupEnd();
		}

		RecomposeScopeImpl scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new RequirementUpdate(mode, onConfirm, onDismiss, changed, (byte) 14);
		}
	}

	/**
	 * Bit 1 of defaults replaces color with the scheme's a colour, and bit 2 looks up its content
	 * colour; the returned TextTint is built from the same constant each time.
	 */
	public static final TextTint rememberColorDefaults(long color,
			Composer composer,
			int defaults) {
		if ((defaults & 1) != 0) {
			color = ((ColorScheme) composer.consume(ColorLocals.localColors)).a;
		}

		if ((defaults & 2) != 0) {
			ColorLocals.contentColorFor(color, composer);
		}

		return new TextTint((byte) 18);
	}

	/**
	 * Walks the modifier-node tree below owner depth first with an explicit stack. On each branch
	 * it handles only the first node carrying kind bit 1024: a Request node has its focus
	 * transaction applied when the policy accepts it. A delegating node is searched through its
	 * delegates instead.
	 */
	public static final void visitDescendants(NodeOwner owner) {
		// AssertionLog.fail reports an unattached owner; whether the walk goes on afterwards
		// depends on that method.
		if (!((ModifierNode) owner).node.isAttached) {
			AssertionLog.fail("visitChildren called on an unattached node");
		}

		GrowableArray stack = new GrowableArray(new ModifierNode[16]);
		ModifierNode node = ((ModifierNode) owner).node;
		ModifierNode child = node.child;
		// With no child in the chain the walk starts from the child nodes that addChildNodes
		// pushes, otherwise from the chain's next node.
		if (child == null) {
			NodeUtils.addChildNodes(stack, node);
		} else {
			stack.push(child);
		}

		while (true) {
			int size = stack.size;
			if (size == 0) {
				return;
			}

			// removeAt(size - 1) pops the last element, so the most recently pushed nodes are
			// visited first.
			size--;
			ModifierNode current = (ModifierNode) stack.removeAt(size);
			// When no node below has the kind bit, the whole chain is passed over and only its
			// child nodes are pushed.
			if ((current.aggregateChildKindSet & 1024) == 0) {
				NodeUtils.addChildNodes(stack, current);
				continue;
			}

			// Walks the chain to the first node with the kind bit; the break after it means later
			// matching nodes on this chain and the nodes beneath are not visited.
			for (; current != null; current = current.child) {
				if ((current.kindSet & 1024) != 0) {
					GrowableArray localStack = null;

					while (current != null) {
						if (current instanceof Request) {
							Request handler = (Request) current;
							OwnerResolver resolver = (OwnerResolver) NodeUtils.requireOwner(handler);

							FocusTransaction transaction =
									((FocusManagerHolder) resolver.getFocusOwner()).transaction;
							FocusPolicy policy = transaction.policy;
							if (policy.accepts(handler)) {
								transaction.apply();
							}
						} else if ((current.kindSet & 1024) != 0 && current instanceof DelegatingNode) {
							ModifierNode delegate = ((DelegatingNode) current).i0;
							int count = 0;

							for (; delegate != null; delegate = delegate.child) {
								if ((delegate.kindSet & 1024) != 0) {
									// The first matching delegate becomes current; with a second
									// one, the first is moved to localStack and every further one
									// is pushed there too.
									if (++count == 1) {
										current = delegate;
									} else {
										if (localStack == null) {
											localStack = new GrowableArray(new ModifierNode[16]);
										}

										if (current != null) {
											localStack.push(current);
											current = null;
										}

										localStack.push(delegate);
									}
								}
							}

							// A single matching delegate is handled by going round the loop again;
							// otherwise the next node comes from localStack, and the loop ends
							// once that gives null.
							if (count == 1) {
								continue;
							}
						}

						current = NodeUtils.popStack(localStack);
					}

					break;
				}
			}
		}
	}

	/**
	 * size packs two ints: Vertical takes the low 32 bits and any other orientation the high 32.
	 * For size = (100L << 32) | 40, a vertical item gives 40 and a horizontal one 100.
	 */
	public static final int mainAxisSize(MeasuredItem item, Orientation orientation) {
		return (int) (orientation == Orientation.Vertical ? item.size & 0xffffffffL : item.size >> 32);
	}

	/**
	 * The state is created once from the first start, end and config; later changes reach it
	 * through the updater, which is rebuilt when start, end or config differ and runs as a side
	 * effect after each composition.
	 */
	public static final HandleState rememberHandle(HandleAnimation animation, float start, float end, HandleConfig config,
			Composer composer) {
		Float startValue = start;
		Float endValue = end;
		Object stateSlot = composer.rememberedValue();
		ComposerEmpty empty = ComposerEmpty.marker;
		if (stateSlot == empty) {
			stateSlot = new HandleState(animation, startValue, endValue, config);
			composer.updateRememberedValue(stateSlot);
		}

		HandleState handleState = (HandleState) stateSlot;
		boolean configChanged = composer.changedFloat(start) | composer.changedFloat(end) | composer.changedInstance(config);
		Object updaterSlot = composer.rememberedValue();
		if (configChanged || updaterSlot == empty) {
			updaterSlot = new HandleUpdater(startValue, handleState, endValue, config, (byte) 4);
			composer.updateRememberedValue(updaterSlot);
		}

		EffectUtils.sideEffect((FrameSource2) updaterSlot, composer);
		boolean animationChanged = composer.changedInstance(animation);
		Object disposerSlot = composer.rememberedValue();
		if (animationChanged || disposerSlot == empty) {
			// The disposer is rebuilt when the animation instance changes and is registered
			// against the handle state.
			disposerSlot = new HandleDisposer(animation, handleState, (byte) 17);
			composer.updateRememberedValue(disposerSlot);
		}

		EffectUtils.disposableEffect(handleState, (Binder) disposerSlot, composer);
		return handleState;
	}

	/**
	 * A bitmap source is wrapped directly, a drawable source is loaded with the context's
	 * resources, and any other source becomes a BitmapWrapper.
	 */
	public static final Pointer toImageAsset(FrameSource source, Context context) {
		if (source instanceof ImageSource) {
			Bitmap bitmap = ((ImageSource) source).bitmap;
			return PlatformUtils.pointerOf(new BitmapHolder(bitmap));
		} else if (source instanceof DrawableSource) {
			// mutate() gives this drawable its own state, so setFilterBitmap does not change other
			// drawables loaded from the same resource.
			Drawable drawable = DrawableUtils.loadDrawable(source, context.getResources()).mutate();
			drawable.setFilterBitmap(true);
			return new DrawableHolder(drawable);
		} else {
			return new BitmapWrapper(source);
		}
	}

	/**
	 * Builds an unsupported-value error from the model's base type and the value's class name and
	 * hands it to Messages.reportUnsupported.
	 */
	public static final void throwUnsupported(TabModel model, ModuleHolder holder, Object value) {
		value.getClass();
		SerializersModule module = (SerializersModule) holder.module;
		KClass baseType = model.baseType;
		module.getClass();
		baseType.isInstance(value);
		KClass valueType = Reflection.getOrCreateKotlinClass(value.getClass());
		// Anonymous and local classes have no simple name, so the KClass's string form is used
		// instead.
		String name = valueType.getSimpleName();
		Messages.reportUnsupported(baseType, name == null ? String.valueOf(valueType) : name);
		throw null;
	}

	public static final void throwUnsupportedString(TabModel model, Tag3 tag, String msg) {
		SerializersModule module = tag.module;
		KClass baseType = model.baseType;
		module.getClass();
		Messages.reportUnsupported(baseType, msg);
		throw null;
	}

	/**
	 * Same packing as mainAxisSize, read from the layout info's own orientation and size().
	 */
	public static final int getMainAxisSizeOf(LayoutInfo info) {
		return (int) (info.orientation == Orientation.Vertical ? info.size() & 0xFFFFFFFFL : info.size() >> 32);
	}
}
