package unnamed;

import kotlin.ranges.RangesKt;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * The page editor's crop canvas (ActionLambda case 2, split by role): draws the page image, a
 * dimmed overlay with the quad cut out, the quad outline, corner handles, and a magnifier while
 * dragging. arg0 the corners' state, arg1 the image, arg2 where the image sits, arg3 the drag state.
 */
public final class CropCanvas implements Consumer {

    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public CropCanvas(Object first, Object second, Object third, Object fourth) {
        arg0 = first;
        arg1 = second;
        arg2 = third;
        arg3 = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
            // Draws the image, a dimmed overlay with the quad cut out, the quad outline, corner
            // handles, and a magnifier while dragging.
                ReadableState _player = (MutableState) arg0;
                ImageData _map = (ImageData) arg1;
                Geometry _geom = (Geometry) arg2;

                float width = _geom.width;
                float top = _geom.top;
                float left = _geom.left;

                ReadableState _scale = (MutableState) arg3;
                DrawScope s = (DrawScope) obj;

                NormalizedQuad value = (NormalizedQuad) _player.getValue();

                if (_map != null) {
                    // Position and size are packed as two ints, x or width in the high 32 bits and
                    // y or height in the low 32 bits; for example left 10, top 20 gives (10L <<
                    // 32) | 20.
                    DrawScope.drawImage(s, _map, 0L, 0L,
                            (long) MathUtils.roundToInt(left) << 32 | MathUtils.roundToInt(top) & 0xffffffffL,
                            (long) MathUtils.roundToInt(width) << 32 | MathUtils.roundToInt(_geom.height) & 0xffffffffL,
                            0.0F, null, 0, 998);
                }

                PathData zoneBounds = PathFactory.create();
                Path path = zoneBounds.path;

                NormalizedPoint p1 = value.topLeft;
                NormalizedPoint p2 = value.topRight;
                NormalizedPoint p3 = value.bottomRight;
                NormalizedPoint p4 = value.bottomLeft;

                // Builds the quad as a closed path in view coordinates: moveTo for the first
                // corner, lineTo for the other three.
                List cornerList = ArrayUtils.asList(new NormalizedPoint[]{p1, p2, p3, p4});
                Iterator cornerIterator = cornerList.iterator();
                int idx = 0;

                while (cornerIterator.hasNext()) {
                    Object item = cornerIterator.next();

                    int i = idx;
                    int nextIdx = idx + 1;

                    if (i < 0) {
                        ArrayUtils.throwIndexOverflow();
                        throw null;
                    }

                    Pair pair = GeometryUtils.mapToView((NormalizedPoint) item, _geom);
                    float sx = ((Number) pair.first).floatValue();
                    float sy = ((Number) pair.second).floatValue();
                    if (i == 0) {
                        path.moveTo(sx, sy);
                    } else {
                        path.lineTo(sx, sy);
                    }

                    idx = nextIdx;
                }

                path.close();

                PathData db = PathFactory.create();

                // Fill type 1 together with combining the full-canvas rectangle and the quad
                // leaves the quad clear, so only the area around it is dimmed.
                db.setFillType(1);

                // getSize packs width as float bits in the high half and height in the low half.
                float w = Float.intBitsToFloat((int) (s.getSize() >> 32));
                float h = Float.intBitsToFloat((int) (s.getSize() & 4294967295L));

                boolean invalid =
                        Float.isNaN(0.0F)
                                || Float.isNaN(0.0F)
                                || Float.isNaN(w)
                                || Float.isNaN(h);

                if (invalid) {
                    PathFactory.fail("Invalid rectangle, make sure no value is NaN");
                }

                RectF bounds = db.rect;

                if (bounds == null) {
                    bounds = new RectF();
                    db.rect = bounds;
                }

                bounds.set(0.0F, 0.0F, w, h);

                Path overlayPath = db.path;
                RectF overlayRect = db.rect;

                Winding winding = Winding.CounterClockwise;
                overlayPath.addRect(overlayRect, PathFactory.toDirection(winding));

                PathData.combine(db, zoneBounds);

                DrawScope.drawPath(s,
                        db,
                        Colors.withAlpha(0.5F, Colors.black),
                        null,
                        60);
                DrawScope.drawPath(s,
                        zoneBounds,
                        Colors.accent,
                        new StrokeStyle(s.toPx(2.5F), 0.0F, 0, 0, 30),
                        52);

                List ps = ArrayUtils.asList(new NormalizedPoint[]{p1, p2, p3, p4});
                Iterator pointIterator = ps.iterator();

                while (pointIterator.hasNext()) {
                    Pair pair = GeometryUtils.mapToView((NormalizedPoint) pointIterator.next(), _geom);
                    float sx = ((Number) pair.first).floatValue();
                    float sy = ((Number) pair.second).floatValue();
                    DrawScope.drawCircle(
                            s,
                            Colors.white,
                            s.toPx(12.0F),
                            (long) Float.floatToRawIntBits(sx) << 32
                                    | Float.floatToRawIntBits(sy) & 0xffffffffL,
                            null,
                            120);

                    DrawScope.drawCircle(
                            s,
                            Colors.accent,
                            s.toPx(12.0F),
                            (long) Float.floatToRawIntBits(sx) << 32
                                    | Float.floatToRawIntBits(sy) & 0xffffffffL,
                            new StrokeStyle(s.toPx(3.0F), 0.0F, 0, 0, 30),
                            104);
                }

                DragState monster = (DragState) _scale.getValue();

                // The magnifier needs both an active drag and an image.
                if (monster != null && _map != null) {
                    // magnified view of the image around the selected corner
                    NormalizedPoint pl = GeometryUtils.closestCorner(value, monster);
                    float r = s.toPx(52.0F);
                    float margin = s.toPx(16.0F);
                    float anchorY;
                    int anchorXBits;
                    // A corner in the left half puts the magnifier at the top right, otherwise at
                    // the top left, so it stays away from the finger. Both sit margin + r from the
                    // top.
                    if (pl.x < 0.5F) {
                        float farX = Float.intBitsToFloat((int) (s.getSize() >> 32)) - r - margin;
                        anchorY = margin + r;
                        anchorXBits = Float.floatToRawIntBits(farX);
                    } else {
                        anchorY = margin + r;
                        anchorXBits = Float.floatToRawIntBits(anchorY);
                    }
                    long anchorX = anchorXBits;
                    long anchorPack = anchorX << 32 | Float.floatToRawIntBits(anchorY) & 0xffffffffL;

                    Pair touch = GeometryUtils.mapToView(pl, _geom);
                    float touchX = ((Number) touch.first).floatValue();
                    float touchY = ((Number) touch.second).floatValue();

                    PathData clip = PathFactory.create();
                    int anchorXRaw = (int) (anchorPack >> 32);
                    float ovalLeft = Float.intBitsToFloat(anchorXRaw) - r;
                    int anchorYRaw = (int) (anchorPack & 4294967295L);
                    float ovalTop = Float.intBitsToFloat(anchorYRaw) - r;
                    float ovalRight = Float.intBitsToFloat(anchorXRaw) + r;
                    float ovalBottom = Float.intBitsToFloat(anchorYRaw) + r;

                    RectF ovalBounds = clip.rect;

                    if (ovalBounds == null) {
                        ovalBounds = new RectF();
                        clip.rect = ovalBounds;
                    }

                    ovalBounds.set(ovalLeft, ovalTop, ovalRight, ovalBottom);

                    Path clipPath = clip.path;
                    RectF clipRect = clip.rect;

                    clipPath.addOval(clipRect, PathFactory.toDirection(winding));

                    DrawContext context = s.getDrawContext();

                    long savedSize = context.getSize();

                    // The clip is popped on the normal path after the try, and through
                    // restoreState when drawing throws, so the canvas save count stays balanced
                    // either way.
                    context.getCanvas().save();

                    long crossColor;
                    try {
                        ((DrawContext) ((DrawTransform) context.transform).drawContext).getCanvas().clipPath(clip);

                        long background = Colors.black;
                        long circleTopLeft = Offsets.minus(anchorPack,
                                (long) Float.floatToRawIntBits(r) << 32 | Float.floatToRawIntBits(r) & 0xffffffffL);
                        float circleSize = r * 2.0F;
                        DrawScope.drawRect(s,
                                background,
                                circleTopLeft,
                                (long) Float.floatToRawIntBits(circleSize) << 32
                                        | Float.floatToRawIntBits(circleSize) & 0xffffffffL,
                                0.0F,
                                120);

                        // Bitmap pixels per view pixel. For example a 2000 px bitmap shown 500
                        // wide gives 4, so r = 100 px samples a 200 px square, which is a 2x zoom.
                        float longest = _map.bitmap.getWidth() / width;
                        float scaledHalfCircle = r / 2.0F * longest;

                        int diameter = MathUtils.roundToInt(scaledHalfCircle * 2.0F);
                        int min = Math.min(_map.bitmap.getWidth(), _map.bitmap.getHeight());
                        // Capped to the bitmap's shorter side so the source square always fits.
                        if (diameter > min) {
                            diameter = min;
                        }

                        // Clamped so the source square never leaves the bitmap at the edges.
                        int sourceX = RangesKt.coerceIn(
                                MathUtils.roundToInt((touchX - left) * longest - scaledHalfCircle),
                                0,
                                _map.bitmap.getWidth() - diameter);

                        long sourceOffset =
                                RangesKt.coerceIn(
                                        MathUtils.roundToInt((touchY - top) * longest - scaledHalfCircle),
                                        0,
                                        _map.bitmap.getHeight() - diameter) & 0xffffffffL
                                        | (long) sourceX << 32;
                        long sourceSize = diameter;

                        DrawScope.drawImage(s, _map, sourceOffset,
                                sourceSize << 32 | sourceSize & 0xffffffffL,
                                (long) MathUtils.roundToInt(Float.intBitsToFloat(anchorXRaw) - r) << 32
                                        | MathUtils.roundToInt(Float.intBitsToFloat(anchorYRaw) - r) & 0xffffffffL,
                                (long) MathUtils.roundToInt(circleSize) << 32
                                        | MathUtils.roundToInt(circleSize) & 0xffffffffL,
                                0.0F, null, 0, 992);

                        crossColor = Colors.white;

                        // Crosshair arms are 14 px long, not density-scaled like the other sizes.
                        DrawScope.drawLine(s,
                                crossColor,
                                Offsets.minus(anchorPack,
                                        (long) Float.floatToRawIntBits(14.0F) << 32
                                                | Float.floatToRawIntBits(0.0F) & 0xffffffffL),
                                Offsets.plus(anchorPack,
                                        (long) Float.floatToRawIntBits(14.0F) << 32
                                                | Float.floatToRawIntBits(0.0F) & 0xffffffffL),
                                s.toPx(1.5F),
                                0,
                                496);

                        DrawScope.drawLine(s,
                                crossColor,
                                Offsets.minus(anchorPack,
                                        (long) Float.floatToRawIntBits(0.0F) << 32
                                                | Float.floatToRawIntBits(14.0F) & 0xffffffffL),
                                Offsets.plus(anchorPack,
                                        (long) Float.floatToRawIntBits(0.0F) << 32
                                                | Float.floatToRawIntBits(14.0F) & 0xffffffffL),
                                s.toPx(1.5F),
                                0,
                                496);
                    } catch (Throwable e) {
                        CanvasUtils.restoreState(context, savedSize);
                        throw e;
                    }

                    context.getCanvas().restore();

                    context.setSize(savedSize);

                    // Drawn after the restore so the ring is not clipped by the oval.
                    DrawScope.drawCircle(s,
                            crossColor,
                            r,
                            anchorPack,
                            new StrokeStyle(s.toPx(3.0F), 0.0F, 0, 0, 30),
                            104);
                }

                return Unit.INSTANCE;
    }
}
