/*
 * Runs one of many small single-argument callbacks, chosen by a byte tag fixed at construction, so
 * one class serves many call sites. Each call casts its argument to the type its tag expects. It
 * then sets a semantics property, returns a fixed Boolean, converts, copies or formats the
 * argument, or returns Unit. Any tag outside 0 to 28 reaches the default branch, which applies a
 * marker to a semantics receiver.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import java.util.List;
import kotlin.Unit;

public final class ByteTaggedFunction implements Consumer {

    /**
     * Selects the branch that invoke runs. It is final, so an instance keeps the same behaviour
     * for its whole life.
     */
    public final byte tag;

    public ByteTaggedFunction(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 0: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                return Unit.INSTANCE;
            }
            case 1: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                return Unit.INSTANCE;
            }
            case 2: {
                FilterItem item = (FilterItem) obj;
                return Boolean.TRUE;
            }
            case 3:
                return Util.convert((SemanticsEntry) obj);
            case 4: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                PropertyRef[] properties = SemanticsHelpers.properties;
                // Stores Unit under the marker key on the receiver, so the key's presence is what
                // gets recorded.
                receiver.set(SemanticsKeys.markerKey, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 6: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                PropertyRef[] properties = SemanticsHelpers.properties;
                receiver.set(SemanticsKeys.secondMarkerKey, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 8: {
                EventArgs args = (EventArgs) obj;
                return Unit.INSTANCE;
            }
            // Wraps the view's callback in a TaggedRunnable with tag 2 and posts it to the view's
            // handler. The callback therefore runs later on that handler's thread, not inside this
            // call.
            case 9:
                ((HostView) obj).getHandler().post(new TaggedRunnable(((HostView) obj).callback, (byte) 2));
                return Unit.INSTANCE;
            case 10: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                return Unit.INSTANCE;
            }
            case 11: {
                EventArgs args = (EventArgs) obj;
                return Unit.INSTANCE;
            }
            case 12: {
                View view = (View) obj;
                return Unit.INSTANCE;
            }
            case 13:
                // Works as a filter predicate: it is true for every item except ExcludedItem
                // instances. A null argument also gives true, because instanceof is false for
                // null.
                return Boolean.valueOf(!((ItemBase) obj instanceof ExcludedItem));
            case 14:
                return (DataItem) obj;
            case 15: {
                PropertyBuilder builder = (PropertyBuilder) obj;
                // The high 32 bits of the packed value
                builder.put(PropertyKeys.sizeKey, (int) (builder.current().packedValue() >> 32));
                // The offset is reset to zero after the size has been taken from the current
                // packed value.
                builder.put(PropertyKeys.offsetKey, 0.0f);
                return Unit.INSTANCE;
            }
            case 16: {
                LayoutResult result = (LayoutResult) obj;
                return Unit.INSTANCE;
            }
            // Releases the argument and returns Unit, so the callback's result carries no
            // information.
            case 17:
                ((Disposable) obj).dispose();
                return Unit.INSTANCE;
            case 18:
                return StyleState.copy((StyleState) obj, null, null, null, null, null, 59);
            case 19:
                ((CheckItem) obj).getClass();
                return Boolean.TRUE;
            case 20:
                SemanticsHelpers.setRole((SemanticsReceiver) obj, 1);
                return Unit.INSTANCE;
            case 21: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                receiver.getClass();
                PropertyRef[] properties = SemanticsHelpers.properties;
                receiver.set(SemanticsKeys.thirdMarkerKey, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 22: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                receiver.getClass();
                SemanticsHelpers.setRole(receiver, 3);
                return Unit.INSTANCE;
            }
            case 23:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 24: {
                EventArgs args = (EventArgs) obj;
                return Unit.INSTANCE;
            }
            case 25:
                // Formats arrays recursively: each element goes through a new tag-25 instance, so
                // each nested array gets its own bracket pair. Anything that is not an array goes
                // through String.valueOf, which gives "null" for null.
                return obj instanceof Object[] ? ArrayStrings.join((Object[]) obj, "[", "]", new ByteTaggedFunction((byte) 25), 25) : String.valueOf(obj);
            case 26: {
                // Rebuilds a SavedState from a list whose element 0 is an Integer and element 1 a
                // Float. A shorter list throws IndexOutOfBoundsException, and a null element
                // throws NullPointerException at getClass. The whole list is also handed to the
                // ListBackedProvider.
                List list = (List) obj;
                Object saver = SavedState.SAVER;
                Object first = list.get(0);
                first.getClass();
                int intValue = (Integer) first;
                Object second = list.get(1);
                second.getClass();
                float floatValue = (Float) second;
                ListBackedProvider provider = new ListBackedProvider(list, (byte) 0);
                return new SavedState(intValue, floatValue, provider);
            }
            case 27: {
                Candidate candidate = (Candidate) obj;
                return Boolean.TRUE;
            }
            case 28: {
                EventState state = (EventState) obj;
                state.getClass();
                // The flag is set on the shared EventState object itself, so every holder of that
                // object sees it consumed.
                state.consumed = true;
                return Unit.INSTANCE;
            }
            default: {
                // Catches every tag not listed above, so a receiver of another type fails here
                // with ClassCastException.
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                receiver.getClass();
                SemanticsHelpers.applyMarker(receiver);
                return Unit.INSTANCE;
            }
        }
    }
}
