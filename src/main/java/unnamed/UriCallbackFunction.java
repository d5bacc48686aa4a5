/*
 * Adapts a stored callback to different argument types, chosen by a byte tag fixed at
 * construction. Tags 0 and 1 pass a non-null Uri on as its string and ignore null. Tag 2 passes a
 * GestureNode's delegate and returns the callback's Boolean. Tags 3 to 5 wrap the data in a
 * holder. Tag 6 records the id of the stream the callback returns. Other tags pass a Long through.
 */
package unnamed;

import android.net.Uri;
import kotlin.Unit;

public final class UriCallbackFunction implements Consumer {

    public final byte tag;

    public final Consumer callback;

    public UriCallbackFunction(Consumer callback, byte tag) {
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool;
        switch (this.tag) {
            case 0:
                Uri uri = (Uri) obj;
                if (uri != null) {
                    String uri2 = uri.toString();
                    uri2.getClass();
                    this.callback.invoke(uri2);
                }
                return Unit.INSTANCE;
            case 1:
                Uri uri3 = (Uri) obj;
                if (uri3 != null) {
                    String uri4 = uri3.toString();
                    uri4.getClass();
                    this.callback.invoke(uri4);
                }
                return Unit.INSTANCE;
            case 2:
                TreeNode node = (TreeNode) obj;
                if (node instanceof GestureNode) {
                    bool = ((Boolean) this.callback.invoke(((GestureNode) node).delegate)).booleanValue();
                } else {
                    // Any other node type is reported through Checks.fail, and null is returned if
                    // that call returns.
                    Checks.fail("Node is not a GestureNode instance");
                    bool = null;
                }
                return bool;
            case 3:
                ContextData contextData = (ContextData) obj;
                contextData.getClass();
                this.callback.invoke(new ContextHolder(contextData));
                return Unit.INSTANCE;
            case 4:
                CaptureData captureData = (CaptureData) obj;
                captureData.getClass();
                this.callback.invoke(new CaptureHolder(captureData));
                return Unit.INSTANCE;
            case 5:
                JobData jobData = (JobData) obj;
                jobData.getClass();
                this.callback.invoke(new JobHolder(jobData));
                return Unit.INSTANCE;
            case 6:
                MutableStream stream = (MutableStream) this.callback.invoke((Snapshot) obj);
                // add returns a new set that is assigned back, so the read, add and write run
                // under the lock; otherwise two threads could overwrite each other's id.
                synchronized (SnapshotRegistry.lock) {
                    SnapshotRegistry.openIds = SnapshotRegistry.openIds.add(stream.getId());
                }
                return stream;
            default:
                Long l = (Long) obj;
                // A null Long throws NullPointerException here, before the callback is reached.
                l.getClass();
                return this.callback.invoke(l);
        }
    }
}
