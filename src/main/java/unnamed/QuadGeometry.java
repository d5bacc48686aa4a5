/*
 * Works on four-corner quads given as QuadPoint lists: it pulls outlying points toward the
 * centroid, tests whether a quad is a usable rectangle, orders the corners top-left, top-right,
 * bottom-right, bottom-left, and measures or normalizes them. computeQuadSize and toShape index 0
 * to 3 in that order, so they expect sortQuadCorners' output. The remaining statics are small
 * gates and conversions for colours, keys, logging, punctuation, saved-state arguments, the photo
 * picker, float packing and OpenCV loading. The instance part turns abstract raw index steps,
 * which answer -1 for none, into IndexNavigator moves.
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

import org.opencv.core.Core;
import kotlinx.coroutines.CoroutineScope;

/**
 * Subclasses supply only the raw steps; the four navigator methods are built from them.
 */
public abstract class QuadGeometry implements IndexNavigator {

	public static VectorIcon sharedSpec;
	public static boolean debugEnabled;
	/**
	 * isLoggable answers true for every level at or above this value without asking Log, so with 3
	 * a level 6 call always passes.
	 */
	public static byte logLevel = 3;
	public static Method loadLibraryMethod;
	public static VectorIcon defaultSpec;
	public static VectorIcon pressedSpec;
	public static VectorIcon focusedSpec;
	public static VectorIcon disabledSpec;

	public abstract int nextIndexRaw(int pos);

	public abstract int prevIndexRaw(int pos);

	/**
	 * Moves each point farther than 2.5 from the centroid by 2.5 along the line toward it; closer
	 * points are kept as the same object. For a 10 by 10 square at the origin the centroid is (5,
	 * 5), each corner is about 7.07 away, and (0, 0) becomes about (1.77, 1.77), still 4.57 from
	 * the centre. An empty list gives an empty result.
	 */
	public static ArrayList clampToCentroid(List points) {
		double cx = 0.0;
		Iterator iterator = points.iterator();

		while (iterator.hasNext()) {
			QuadPoint point = (QuadPoint) iterator.next();
			cx += point.x;
		}

		cx /= (double) points.size();
		double cy = 0.0;
		iterator = points.iterator();

		while (iterator.hasNext()) {
			QuadPoint point = (QuadPoint) iterator.next();
			cy += point.y;
		}

		cy /= (double) points.size();
		// Points further than this from the centroid are pulled back onto the circle of this radius.
		double maxDist = 2.5;
		ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10));
		Iterator iterator2 = points.iterator();

		while (iterator2.hasNext()) {
			Object item = iterator2.next();
			QuadPoint point = (QuadPoint) item;
			double dx = cx - point.x;
			double dy = cy - point.y;
			double dist = Math.hypot(dx, dy);
			if (!(dist <= maxDist)) {
				item = new QuadPoint(
						dx / dist * maxDist + point.x,
						dy / dist * maxDist + point.y);
			}

			result.add(item);
		}

		return result;
	}

	/**
	 * Needs at least four points and reads the first four. The quad passes only when it covers at
	 * least 20 percent of the frame, no side lies along one frame border, and every corner angle
	 * is between 45 and 135 degrees inclusive.
	 */
	public static boolean isRectangular(List points, int width, int height) {
		double area = polygonArea(points);
		double totalArea = (double) width * (double) height;
		// For a 1000 by 800 frame, areas under 160000 fail.
		if (area < totalArea * 0.2) {
			return false;
		} else {
			// The border margins are 2 percent of each size, 20 and 16 pixels in a 1000 by 800
			// frame.
			double relativeMarginX = (double) width * 0.02;
			double relativeMarginY = (double) height * 0.02;
			IntRange adjacencyRange = RangesKt.until(0, 4);
			boolean sharesEdge = false;
			Iterator edgeIterator = adjacencyRange.iterator();

			// Two neighbouring corners lying on the same image border mean the quad follows the frame.
			while (edgeIterator.hasNext()) {
				int index = ((IntIterator) edgeIterator).nextInt();
				LinkedHashSet adjacent1 = getTouchingEdges(
						relativeMarginX,
						width,
						relativeMarginY,
						height,
						(QuadPoint) points.get(index));
				LinkedHashSet adjacent2 = getTouchingEdges(
						relativeMarginX,
						width,
						relativeMarginY,
						height,
						(QuadPoint) points.get((index + 1) % 4));
				if (!CollectionsKt.intersect(adjacent1, adjacent2).isEmpty()) {
					sharesEdge = true;
					break;
				}
			}

			if (sharesEdge) {
				return false;
			} else {
				Collection angles = new ArrayList(CollectionsKt.collectionSizeOrDefault(adjacencyRange, 10));
				Iterator it = adjacencyRange.iterator();

				double angle;
				while (it.hasNext()) {
					int i = ((IntIterator) it).nextInt();
					QuadPoint p0 = (QuadPoint) points.get((i + 3) % 4);
					QuadPoint p1 = (QuadPoint) points.get(i);
					QuadPoint p2 = (QuadPoint) points.get((i + 1) % 4);
					double v1x = p0.x - p1.x;
					double v1y = p0.y - p1.y;
					double v2x = p2.x - p1.x;
					double v2y = p2.y - p1.y;
					double dot = v1x * v2x + v1y * v2y;
					double mag1 = Math.hypot(v1x, v1y);
					double mag2 = Math.hypot(v2x, v2y);
					// A zero-length side makes the cosine NaN; NaN is not clamped, acos returns
					// NaN, and the range test then fails, so a repeated corner makes the quad
					// non-rectangular.
					double cosAngle = dot / (mag1 * mag2);
					// Clamping keeps rounding error from pushing the cosine outside acos's domain,
					// where it would return NaN.
					cosAngle = RangesKt.coerceIn(cosAngle, -1.0, 1.0);
					angle = Math.acos(cosAngle);
					double degrees = Math.toDegrees(angle);
					angles.add(degrees);
				}

				if (!angles.isEmpty()) {
					Iterator altIt = angles.iterator();

					do {
						if (!altIt.hasNext()) {
							return true;
						}

						Object value = altIt.next();
						angle = ((Number) value).doubleValue();
					} while (45.0 <= angle && angle <= 135.0);

					return false;
				} else {
					return true;
				}
			}
		}
	}

	/**
	 * Returns the borders, in left, right, top, bottom order, that the point lies within the
	 * margins of; a corner point can touch two.
	 */
	public static final LinkedHashSet getTouchingEdges(double margin,
			int width,
			double relativeMarginY,
			int height,
			QuadPoint p) {
		String left = p.x <= margin ? "left" : null;
		String right = p.x >= (double) width - margin ? "right" : null;
		String top = p.y <= relativeMarginY ? "top" : null;
		String bottom = p.y >= (double) height - relativeMarginY ? "bottom" : null;

		String[] edges = new String[]{ left, right, top, bottom };
		LinkedHashSet result = new LinkedHashSet();

		for (int i = 0; i < 4; ++i) {
			String edge = edges[i];
			if (edge != null) {
				result.add(edge);
			}
		}

		return result;
	}

	/**
	 * Unspecified colours count as not dark. For RGB colours each channel goes through the space's
	 * transfer function before the 0.2126, 0.7152 and 0.0722 weights, and the result is clamped to
	 * 0 to 1; black gives 0 and is dark, white gives 1 and is not. Other colour spaces go to
	 * Preconditions.illegalArgument.
	 */
	public static final boolean isColorDark(long color) {
		if (!ColorCompare.same(color, ColorOps.unspecified)) {
			ColorSpaceInfo colorSpace = ColorOps.colorSpace(color);
			if (!Checks.modelEquals(colorSpace.model, 12884901888L)) {
				Preconditions.illegalArgument("The specified color must be encoded in an RGB color space. " +
						"The supplied color space is " + Checks.modelName(colorSpace.model));
			}

			TransferFunction transfer = ((ColorSpaceRgb) colorSpace).transfer;
			double r = transfer.apply(ColorOps.red(color));
			double g = transfer.apply(ColorOps.green(color));
			double b = transfer.apply(ColorOps.blue(color));
			float luminance = (float) (r * 0.2126 + g * 0.7152 + b * 0.0722);
			if (luminance < 0.0F) {
				luminance = 0.0F;
			}

			if ((luminance > 1.0F ? 1.0F : luminance) <= 0.5) {
				return true;
			}
		}

		return false;
	}

	public static final boolean isKeyCode(int keyCode, KeyEvent event) {
		// The key code sits in the upper 32 bits of the packed key.
		long key = KeyEventUtils.keyOf(event) >> 32;
		return keyCode == (int) key;
	}

	public static boolean isLoggable(String tag, int level) {
		return logLevel <= level || Log.isLoggable(tag, level);
	}

	/**
	 * The seven values are Character's connector, dash, end, start, other, initial-quote and
	 * final-quote punctuation categories.
	 */
	public static boolean isPunctuation(int codePoint) {
		int type = Character.getType(codePoint);
		return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
	}

	public static final Object parseAndPut(NavType type, Bundle bundle, String key, String value) {
		key.getClass();
		Object parsed = type.parseValue(value);
		type.put(bundle, key, parsed);
		return parsed;
	}

	/**
	 * The previous value only takes part when the bundle already has the key; otherwise
	 * Logger2.fail is called.
	 */
	public static final Object parseAndReplace(NavType type, Bundle bundle, String key, String value, Object previous) {
		if (bundle.containsKey(key)) {
			Object parsed = type.parseValue(previous, value);
			type.put(bundle, key, parsed);
			return parsed;
		}

		Logger2.fail("There is no previous value in this savedState.");
		return null;
	}

	/**
	 * Expects exactly four points. Strict comparisons keep the first point found on a tie. For
	 * (0,0), (10,1), (11,10), (1,9), the sums are 0, 11, 21 and 10 and the y minus x values are 0,
	 * -9, -1 and 8, giving top-left (0,0), top-right (10,1), bottom-right (11,10) and bottom-left
	 * (1,9).
	 */
	public static List sortQuadCorners(ArrayList points) {
		if (points.size() != 4) {
			Logger2.fail("A quad needs 4 points");
			return null;
		}

		// Top-left has the smallest x + y.
		Iterator iterator = points.iterator();
		if (!iterator.hasNext()) {
			Logger2.failNoElement();
			return null;
		}

		Object minSumItem = iterator.next();
		if (iterator.hasNext()) {
			QuadPoint first = (QuadPoint) minSumItem;
			double minSum = first.x + first.y;
			do {
				Object item = iterator.next();
				QuadPoint point = (QuadPoint) item;
				double sum = point.x + point.y;
				if (Double.compare(minSum, sum) > 0) {
					minSumItem = item;
					minSum = sum;
				}
			} while (iterator.hasNext());
		}

		QuadPoint topLeft = (QuadPoint) minSumItem;

		// Bottom-right has the largest x + y.
		iterator = points.iterator();
		if (!iterator.hasNext()) {
			Logger2.failNoElement();
			return null;
		}

		Object maxSumItem = iterator.next();
		if (iterator.hasNext()) {
			QuadPoint first = (QuadPoint) maxSumItem;
			double maxSum = first.x + first.y;
			do {
				Object item = iterator.next();
				QuadPoint point = (QuadPoint) item;
				double sum = point.x + point.y;
				if (Double.compare(maxSum, sum) < 0) {
					maxSumItem = item;
					maxSum = sum;
				}
			} while (iterator.hasNext());
		}

		QuadPoint bottomRight = (QuadPoint) maxSumItem;

		// Top-right has the smallest y - x.
		iterator = points.iterator();
		if (!iterator.hasNext()) {
			Logger2.failNoElement();
			return null;
		}

		Object minDiffItem = iterator.next();
		if (iterator.hasNext()) {
			QuadPoint first = (QuadPoint) minDiffItem;
			double minDiff = first.y - first.x;
			do {
				Object item = iterator.next();
				QuadPoint point = (QuadPoint) item;
				double diff = point.y - point.x;
				if (Double.compare(minDiff, diff) > 0) {
					minDiffItem = item;
					minDiff = diff;
				}
			} while (iterator.hasNext());
		}

		QuadPoint topRight = (QuadPoint) minDiffItem;

		// Bottom-left has the largest y - x.
		iterator = points.iterator();
		if (!iterator.hasNext()) {
			Logger2.failNoElement();
			return null;
		}

		Object maxDiffItem = iterator.next();
		if (iterator.hasNext()) {
			QuadPoint first = (QuadPoint) maxDiffItem;
			double maxDiff = first.y - first.x;
			do {
				Object item = iterator.next();
				QuadPoint point = (QuadPoint) item;
				double diff = point.y - point.x;
				if (Double.compare(maxDiff, diff) < 0) {
					maxDiffItem = item;
					maxDiff = diff;
				}
			} while (iterator.hasNext());
		}

		QuadPoint[] corners = new QuadPoint[4];
		corners[0] = topLeft;
		corners[1] = topRight;
		corners[2] = bottomRight;
		QuadPoint bottomLeft = corners[3] = (QuadPoint) maxDiffItem;
		// A diamond such as (5,0), (10,5), (5,10), (0,5) makes (5,0) both top-left and top-right,
		// so the set has three entries and the fallback runs.
		if (ArraysKt.toSet(corners).size() == 4) {
			return CollectionsKt.listOf(new QuadPoint[]{ topLeft, topRight, bottomRight, bottomLeft });
		}

		// The corners are ambiguous: order the points around the centroid and start at the top-left one.
		int size = points.size();
		double sumY = 0.0;
		double sumX = 0.0;
		for (int i = 0; i < size; i++) {
			sumX += ((QuadPoint) points.get(i)).x;
		}

		double cx = sumX / 4.0;
		int size1 = points.size();
		for (int i = 0; i < size1; i++) {
			sumY += ((QuadPoint) points.get(i)).y;
		}

		// The points are sorted with CentroidMapper built from the centroid, then rotated so the
		// one with the smallest x + y comes first while the sorted order is kept.
		List sorted = CollectionsKt.sortedWith(points, new CentroidMapper(sumY / 4.0, cx));
		Iterator indices = CollectionsKt.getIndices(sorted).iterator();
		Iterator cursor = indices;
		if (!cursor.hasNext()) {
			Logger2.failNoElement();
			return null;
		}

		IntIterator indexIterator = (IntIterator) indices;
		int start = indexIterator.nextInt();
		if (cursor.hasNext()) {
			double minSum = ((QuadPoint) sorted.get(start)).x + ((QuadPoint) sorted.get(start)).y;
			do {
				int index = indexIterator.nextInt();
				double sum = ((QuadPoint) sorted.get(index)).x + ((QuadPoint) sorted.get(index)).y;
				if (Double.compare(minSum, sum) > 0) {
					start = index;
					minSum = sum;
				}
			} while (cursor.hasNext());
		}

		ArrayList ordered = new ArrayList(4);
		for (int i = 0; i < 4; i++) {
			ordered.add((QuadPoint) sorted.get((start + i) % 4));
		}

		return ordered;
	}

	/**
	 * Width is the mean of sides 0-1 and 3-2 and height the mean of sides 0-3 and 1-2, each
	 * rounded and raised to at least 1; sides of 100 and 102 give a width of 101.
	 */
	public static Pair computeQuadSize(ArrayList points) {
		QuadPoint first = (QuadPoint) points.get(0);
		QuadPoint second = (QuadPoint) points.get(1);
		double width = distance(first, second);
		second = (QuadPoint) points.get(3);
		QuadPoint third = (QuadPoint) points.get(2);
		width = (distance(second, third) + width) / 2.0;
		first = (QuadPoint) points.get(0);
		second = (QuadPoint) points.get(3);
		double height = distance(first, second);
		second = (QuadPoint) points.get(1);
		third = (QuadPoint) points.get(2);
		height = (distance(second, third) + height) / 2.0;
		int rounded = MathKt.roundToInt(width);
		int roundedWidth = rounded;
		if (rounded < 1) {
			roundedWidth = 1;
		}

		rounded = MathKt.roundToInt(height);
		int roundedHeight = rounded;
		if (rounded < 1) {
			roundedHeight = 1;
		}

		return new Pair(roundedWidth, roundedHeight);
	}

	public static final double distance(QuadPoint point, QuadPoint other) {
		return Math.hypot(point.x - other.x, point.y - other.y);
	}

	public static final Modifier wrapContent(Modifier modifier) {
		return SemanticsModifiers.semantics(modifier, false, new ByteMapper((byte) 10));
	}

	public static NormalizedQuad toShape(ArrayList points, int width, int height) {
		return new NormalizedQuad(
				normalizePoint(width, height, (QuadPoint) points.get(0)),
				normalizePoint(width, height, (QuadPoint) points.get(1)),
				normalizePoint(width, height, (QuadPoint) points.get(2)),
				normalizePoint(width, height, (QuadPoint) points.get(3)));
	}

	public static final NormalizedPoint normalizePoint(int width,
			int height,
			QuadPoint point) {
		// The coordinate is a double, so the division is not integer division; values outside the
		// image are clamped to 0 to 1.
		float nx = RangesKt.coerceIn((float) (point.x / width), 0.0F, 1.0F);
		float ny = RangesKt.coerceIn((float) (point.y / height), 0.0F, 1.0F);
		return new NormalizedPoint(nx, ny);
	}

	public static final TtsSpan toTtsSpan(SpeakableText speakable) {
		if (speakable instanceof SpeakableText) {
			TtsSpan span = new TtsSpan.VerbatimBuilder(speakable.text).build();
			return span;
		} else {
			Logger.unreachable();
			return null;
		}
	}

	public static PickerOptions createPickerOptions() {
		// Without the system picker the limit is Integer.MAX_VALUE; otherwise MediaStore supplies
		// it.
		int maxItems = PickRequest.isSystemPickerAvailable() ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
		PickerTab tab = PickerTab.DEFAULT;
		int sdk = Build.VERSION.SDK_INT;
		// The limit is queried again where the photo picker exists; the result is not used.
		if (sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
			MediaStore.getPickImagesMaxLimit();
		}

		PickerOptions options = new PickerOptions();
		options.mediaType = MediaTypeChoice.instance;
		if (sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
			MediaStore.getPickImagesMaxLimit();
		}

		// This second assignment replaces the earlier media type, so the options always ask for
		// images only.
		options.mediaType = ImageOnlyChoice.instance;
		options.maxItems = maxItems;
		options.defaultTab = tab;
		return options;
	}

	public static final long packFloats(float val1, float val2) {
		// The mask stops val2's sign extension from overwriting the high half, which holds val1's
		// raw bits.
		return (long) Float.floatToRawIntBits(val1) << 32 | (long) Float.floatToRawIntBits(val2) & 4294967295L;
	}

	public static double polygonArea(List points) {
		double sum = (double) 0;
		Iterator iterator = RangesKt.until(0, 4).iterator();

		// Shoelace formula over the four corners.
		while (iterator.hasNext()) {
			int i = ((IntIterator) iterator).nextInt();
			QuadPoint p0 = (QuadPoint) points.get(i);
			QuadPoint p1 = (QuadPoint) points.get((i + 1) % 4);
			double term = p0.x * p1.y - p1.x * p0.y;
			sum += term;
		}

		// Taking the absolute value lets either winding order give the same area; a 10 by 10
		// square gives 100.
		return Math.abs(sum) / 2.0;
	}

	public static void logWarning(String tag) {
		isLoggable(tag, 6);
	}

	public static void logWarningAlt(String tag) {
		isLoggable(tag, 6);
	}

	/**
	 * Scales the normalized corners back to pixels in top-left, top-right, bottom-right,
	 * bottom-left order; no clamping is applied.
	 */
	public static ArrayList toPointList(NormalizedQuad quad, int width, int height) {
		quad.getClass();

		Iterable corners = CollectionsKt.listOf(new NormalizedPoint[]{
				quad.topLeft, quad.topRight, quad.bottomRight, quad.bottomLeft });
		ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(corners, 10));

		for (NormalizedPoint corner : (Iterable<NormalizedPoint>) corners) {
			result.add(new QuadPoint((double) corner.x * width, (double) corner.y * height));
		}

		return result;
	}

	public static int getLayoutDirection(Locale locale) {
		return TextUtils.getLayoutDirectionFromLocale(locale);
	}

	public static boolean loadOpenCv() {
		try {
			System.loadLibrary("opencv_java4");
		} catch (UnsatisfiedLinkError e) {
			// A missing native library is reported by printing the stack trace and returning
			// false, not by throwing.
			e.printStackTrace();
			return false;
		}

		String separator = System.getProperty("line.separator");
		String[] lines = Core.getBuildInformation().split(separator);
		// The information lines are split but not used.
		for (String line : lines) {
		}

		return true;
	}

	@Override
	public int previous(int pos) {
		return prevIndexRaw(pos);
	}

	@Override
	public int next(int pos) {
		return nextIndexRaw(pos);
	}

	@Override
	public int nextIfFollowed(int pos) {
		// Returns the next index only when that index itself has a next one; if next(5) is 6 and
		// next(6) is -1, the answer for 5 is -1.
		int next = nextIndexRaw(pos);
		if (next == -1 || nextIndexRaw(next) == -1) {
			return -1;
		}

		return next;
	}

	@Override
	public int previousIfPreceded(int pos) {
		// The mirror rule for going back: the previous index counts only if it has a previous one
		// of its own.
		int previous = prevIndexRaw(pos);
		if (previous == -1 || prevIndexRaw(previous) == -1) {
			return -1;
		}

		return previous;
	}

	/** isLoggable under the name some camera callbacks use. */
	public static boolean checkLogLevel(String tag, int level) {
		return isLoggable(tag, level);
	}

	/** wrapContent (the selectable-group semantics) under the name a screen calls, as a ModifierChain. */
	public static ModifierChain selectableGroup(Modifier modifier) {
		return ModifierChain.of(wrapContent(modifier));
	}

	/** isLoggable under the name the CameraX callers use (j71.G). */
	public static boolean G(String tag, int level) {
		return isLoggable(tag, level);
	}

	/** A lazy list's visible items' average size with the spacing (j71.y). */
	public static int y(bv2 layoutInfo) {
		// a holds the visible items and b is added once after averaging.
		java.util.List<Object> items = layoutInfo.a;
		if (items.isEmpty()) {
			return 0;
		}
		int sum = 0;
		for (Object item : items) {
			sum += ((kb2) item).size;
		}
		// Integer division truncates: sizes 10, 20 and 31 give 61 / 3 = 20, plus b. An empty list
		// gives 0 before any division.
		return sum / items.size() + layoutInfo.b;
	}

	/** Logs that a target aspect ratio is none of the known ones (j71.q). */
	public static void q(String tag) {
		android.util.Log.e(tag, "Undefined target aspect ratio");
	}
}
