/*
 * Layout modifier node that applies optional minimum and maximum widths and heights, in density
 * units, to one child, with NaN meaning no limit on that edge. resolveBounds turns the four values
 * into pixel constraints, and each intrinsic query and measure starts from it. reversed changes
 * how incoming sizes and constraints are combined with those bounds.
 */
package unnamed;

public final class IntrinsicRangeLayout extends ModifierNodeBase implements LayoutNodeModifier {
   public float minWidth;
   public float minHeight;
   public float maxWidth;
   public float maxHeight;
   public boolean reversed;

   @Override
   public final int minIntrinsicWidth(IntrinsicContext scope, MeasurableChild measurable, int size) {
      // With a fixed width, the resolved max width is returned without asking the child.
      // Otherwise the size passed on is clamped by the height bounds unless reversed, and the
      // child's answer is clamped by the width bounds.
      long bounds = this.resolveBounds(scope);
      return ConstraintValues.hasFixedWidth(bounds)
         ? ConstraintValues.maxWidth(bounds)
         : ConstraintMath.constrainWidth(bounds, measurable.minIntrinsicWidth(!this.reversed ? ConstraintMath.constrainHeight(bounds, size) : size));
   }

   /**
    * Each set value is rounded to pixels and negatives are clamped to 0. An unset max becomes
    * Integer.MAX_VALUE and an unset min becomes 0. A min above its max is lowered to the max, so
    * minWidth 120 px with maxWidth 80 px yields 80 for both.
    */
   public final long resolveBounds(MeasureContext context) {
      int maxWidthPx;
      if (!Float.isNaN(this.maxWidth)) {
         maxWidthPx = context.roundToPx(this.maxWidth);
         if (maxWidthPx < 0) {
            maxWidthPx = 0;
         }
      } else {
         maxWidthPx = Integer.MAX_VALUE;
      }

      int maxHeightPx;
      if (!Float.isNaN(this.maxHeight)) {
         maxHeightPx = context.roundToPx(this.maxHeight);
         if (maxHeightPx < 0) {
            maxHeightPx = 0;
         }
      } else {
         maxHeightPx = Integer.MAX_VALUE;
      }

      int minWidthPx = 0;
      if (!Float.isNaN(this.minWidth)) {
         int nullSafeMidWidth = context.roundToPx(this.minWidth);
         if (nullSafeMidWidth < 0) {
            nullSafeMidWidth = 0;
         }

         if (nullSafeMidWidth > maxWidthPx) {
            nullSafeMidWidth = maxWidthPx;
         }

         // A min still equal to Integer.MAX_VALUE is replaced with 0, so an unbounded max never
         // produces an infinite minimum.
         minWidthPx = nullSafeMidWidth != Integer.MAX_VALUE ? nullSafeMidWidth : 0;
      }

      int minHeightPx = 0;
      if (!Float.isNaN(this.minHeight)) {
         int nullSafeMidHeight = context.roundToPx(this.minHeight);
         if (nullSafeMidHeight < 0) {
            nullSafeMidHeight = 0;
         }

         if (nullSafeMidHeight > maxHeightPx) {
            nullSafeMidHeight = maxHeightPx;
         }

         minHeightPx = nullSafeMidHeight != Integer.MAX_VALUE ? nullSafeMidHeight : 0;
      }

      return ConstraintMath.create(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicContext scope, MeasurableChild measurable, int size) {
      // Works like minIntrinsicWidth, but asks the child for its max intrinsic width.
      long bounds = this.resolveBounds(scope);
      return ConstraintValues.hasFixedWidth(bounds)
         ? ConstraintValues.maxWidth(bounds)
         : ConstraintMath.constrainWidth(bounds, measurable.maxIntrinsicWidth(!this.reversed ? ConstraintMath.constrainHeight(bounds, size) : size));
   }

   @Override
   public final MeasureOutcome measure(MeasureContext context, MeasurableChild measurable, long constraints) {
      long bounds = this.resolveBounds(context);
      // When not reversed, each edge set on this node comes from bounds. Each unset edge comes
      // from the incoming constraints, with a min lowered to the bounds' max and a max raised to
      // the bounds' min. With minWidth unset, an incoming min of 300 and maxWidth 200 px, the min
      // becomes 200.
      if (!this.reversed) {
         int nullSafeMidWidth;
         if (!Float.isNaN(this.minWidth)) {
            nullSafeMidWidth = ConstraintValues.minWidth(bounds);
         } else {
            int midHeight = ConstraintValues.minWidth(constraints);
            int boundsMidWidth = ConstraintValues.maxWidth(bounds);
            nullSafeMidWidth = midHeight;
            if (midHeight > boundsMidWidth) {
               nullSafeMidWidth = boundsMidWidth;
            }
         }

         int midHeight;
         if (!Float.isNaN(this.maxWidth)) {
            midHeight = ConstraintValues.maxWidth(bounds);
         } else {
            midHeight = ConstraintValues.maxWidth(constraints);
            int boundsMidWidth = ConstraintValues.minWidth(bounds);
            if (midHeight < boundsMidWidth) {
               midHeight = boundsMidWidth;
            }
         }

         int minHeightLimit;
         if (!Float.isNaN(this.minHeight)) {
            minHeightLimit = ConstraintValues.minHeight(bounds);
         } else {
            minHeightLimit = ConstraintValues.minHeight(constraints);
            int boundsMidHeight = ConstraintValues.maxHeight(bounds);
            if (minHeightLimit > boundsMidHeight) {
               minHeightLimit = boundsMidHeight;
            }
         }

         int maxHeightLimit;
         if (!Float.isNaN(this.maxHeight)) {
            maxHeightLimit = ConstraintValues.maxHeight(bounds);
         } else {
            maxHeightLimit = ConstraintValues.maxHeight(constraints);
            int boundsMidHeight = ConstraintValues.minHeight(bounds);
            if (maxHeightLimit < boundsMidHeight) {
               maxHeightLimit = boundsMidHeight;
            }
         }

         bounds = ConstraintMath.create(nullSafeMidWidth, midHeight, minHeightLimit, maxHeightLimit);
      } else {
         // When reversed, ConstraintMath.constrain merges the two sets, with the incoming
         // constraints as its first argument.
         bounds = ConstraintMath.constrain(constraints, bounds);
      }

      // The child is measured once with the final bounds, and this node takes exactly the child's
      // width and height, placing it through PlaceLambda.
      PlacedItem placeable = measurable.measure(bounds);
      int width = placeable.width;
      int height = placeable.height;
      PlaceLambda placement = new PlaceLambda(placeable, (byte)5);
      return context.layout(width, height, EmptyState.EMPTY, placement);
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicContext scope, MeasurableChild measurable, int size) {
      long bounds = this.resolveBounds(scope);
      // The height queries mirror the width queries with the axes swapped: a fixed height is
      // returned directly; otherwise the width passed on is clamped unless reversed.
      return ConstraintValues.hasFixedHeight(bounds)
         ? ConstraintValues.maxHeight(bounds)
         : ConstraintMath.constrainHeight(bounds, measurable.minIntrinsicHeight(!this.reversed ? ConstraintMath.constrainWidth(bounds, size) : size));
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicContext scope, MeasurableChild measurable, int size) {
      long bounds = this.resolveBounds(scope);
      return ConstraintValues.hasFixedHeight(bounds)
         ? ConstraintValues.maxHeight(bounds)
         : ConstraintMath.constrainHeight(bounds, measurable.maxIntrinsicHeight(!this.reversed ? ConstraintMath.constrainWidth(bounds, size) : size));
   }
}
