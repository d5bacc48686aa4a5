/*
 * Static forwarders that pass their arguments straight to the matching ContentCaptureSession
 * method and return its result, so callers reach these session calls through one object. Nothing
 * is kept between calls.
 */
package unnamed

import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession

/** Content capture calls of API 29. */
object ContentCaptureApi29 {
    @JvmStatic
    fun notifyViewTextChanged(session: ContentCaptureSession, id: AutofillId, text: CharSequence) = session.notifyViewTextChanged(id, text)

    @JvmStatic
    fun notifyViewAppeared(session: ContentCaptureSession, structure: ViewStructure) = session.notifyViewAppeared(structure)

    @JvmStatic
    fun newVirtualViewStructure(session: ContentCaptureSession, parentId: AutofillId, virtualId: Long): ViewStructure =
        session.newVirtualViewStructure(parentId, virtualId)

    @JvmStatic
    fun notifyViewDisappeared(session: ContentCaptureSession, id: AutofillId) = session.notifyViewDisappeared(id)

    /**
     * The session call needs a parent id, so a null parentId fails here with a
     * NullPointerException before the session is reached.
     */
    @JvmStatic
    fun newAutofillId(session: ContentCaptureSession, parentId: AutofillId?, virtualId: Long): AutofillId =
        session.newAutofillId(parentId!!, virtualId)

    /**
     * Same non-null rule as newAutofillId. All ids in virtualIds are reported gone under parentId
     * in one session call.
     */
    @JvmStatic
    fun notifyViewsDisappeared(session: ContentCaptureSession, parentId: AutofillId?, virtualIds: LongArray) =
        session.notifyViewsDisappeared(parentId!!, virtualIds)
}
