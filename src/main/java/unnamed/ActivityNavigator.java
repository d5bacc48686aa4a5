/*
 * Resolves the hosting Activity from a context when the navigator is built, and uses it only for
 * going back. The constructor walks a sequence seeded with the context and keeps the first element
 * that is an Activity, or null if there is none. navigate always throws and never opens anything.
 * popBackStack finishes the stored Activity when one was found.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;

@NavigatorKey("activity")
public class ActivityNavigator extends NavigatorBase {
    public final Activity activity;

    /**
     * Each element is cast to Context before the instanceof test, so a non-Context element throws
     * ClassCastException. When the sequence runs out without an Activity, activity stays null.
     */
    public ActivityNavigator(Context context) {
        // Picks the first Activity from the sequence seeded with the given context.
        Iterator iterator = SequenceUtils.generate(new ActionRouter((byte) 1), context).iterator();
        Object element;
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                if (!(((Context) next) instanceof Activity)) {
                    continue;
                }
                element = next;
                break;
            } else {
                element = null;
                break;
            }
        }
        this.activity = (Activity) element;
    }

    @Override
    public final Destination createDestination() {
        return new ActivityDestination(this);
    }

    @Override
    public final Destination navigate(Destination destination) {
        // The message is built from the destination's entry name. A destination that is not an
        // ActivityDestination fails the cast first; every other call ends in
        // IllegalStateException.
        String str = StringJoiner.wrap(((ActivityDestination) destination).entry.name, "Destination ", " does not have an Intent set.");
        throw new IllegalStateException(str.toString());
    }

    @Override
    public final boolean popBackStack() {
        Activity activity = this.activity;
        // With no Activity found there is nothing to finish, so false reports that nothing was
        // popped.
        if (activity == null) {
            return false;
        }
        activity.finish();
        return true;
    }
}
