/*
 * Bridges a Drawable's callbacks to a holder's observable state. Each invalidation bumps a counter
 * and refreshes the stored size, so state readers notice every redraw. Scheduling and unscheduling
 * go through the shared main Handler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class DrawableCallbackAdapter implements Drawable.Callback {

    public final DrawableHolder owner;

    public DrawableCallbackAdapter(DrawableHolder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // getClass here serves as a null check and throws NullPointerException for a null
        // drawable.
        who.getClass();
        MutableState tick = this.owner.invalidateTick;
        // The counter increments on each call, for example 3 to 4, so the new value always differs
        // from the old one.
        int count = ((Number)tick.getValue()).intValue() + 1;
        tick.setValue(count);

        // The size is read from the holder's drawable, not from who.
        long size = DrawableSupport.sizeOf(this.owner.drawable);
        this.owner.drawableSize.setValue(new SizeValue(size));
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        who.getClass();
        what.getClass();
        ((Handler)DrawableSupport.mainHandler.getValue()).postAtTime(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        who.getClass();
        what.getClass();
        ((Handler)DrawableSupport.mainHandler.getValue()).removeCallbacks(what);
    }
}
