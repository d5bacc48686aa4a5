/*
 * Activity-result contract with three modes chosen by kind. Kind 0 asks the system to create a PDF
 * document. Kind 1 opens a document-tree chooser. Any other kind picks images or videos.
 * createIntent builds the launch intent for the mode. parseResult turns the returned intent into a
 * URI, or into a list of URIs for media picking.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import android.content.Context;
import kotlin.collections.CollectionsKt;

public final class PickContract extends CallbackRegistry {
    public final byte kind;

    public PickContract(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object getSynchronousResult(Context ctx, Object input) {
        // Each branch only casts the input and every kind returns null, so the launch always goes
        // ahead rather than completing synchronously.
        switch (kind) {
            case 0:
                String name = (String) input;
                break;
                
            case 1:
                Uri uri = (Uri) input;
                break;
                
            default:
                PickerOptions request = (PickerOptions) input;
                break;
        }
        return null;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        switch (kind) {
            case 0:
                // Any result code other than RESULT_OK discards the intent, so a cancelled pick
                // yields null even if data came back.
                if (resultCode != Activity.RESULT_OK) {
                    intent = null;
                }
                return intent != null ? intent.getData() : null;
                
            case 1:
                if (resultCode != Activity.RESULT_OK) {
                    intent = null;
                }
                return intent != null ? intent.getData() : null;
                
            default:
                if (resultCode != Activity.RESULT_OK) {
                    intent = null;
                }
                // Media mode returns the URIs gathered by PickRequest.clipDataUris. When cancelled
                // or given no intent, it returns an empty list rather than null.
                return intent != null ? PickRequest.clipDataUris(intent) : CollectionsKt.emptyList();
        }
    }

    @Override
    public final Intent createIntent(Context ctx, Object input) {
        switch (kind) {
            case 0:
                String filename = (String) input;
                // The type fixes the new document as a PDF, and the title extra suggests its file
                // name.
                Intent createIntent = new Intent("android.intent.action.CREATE_DOCUMENT")
                        .setType("application/pdf")
                        .putExtra("android.intent.extra.TITLE", filename);
                return createIntent;
                
            case 1:
                Uri initialUri = (Uri) input;
                Intent treeIntent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                // Without an initial URI, the tree chooser opens at its default location.
                if (initialUri != null) {
                    treeIntent.putExtra("android.provider.extra.INITIAL_URI", initialUri);
                }
                return treeIntent;
                
            default:
                // system photo picker first, then a picker activity, then the document picker
                PickerOptions request = (PickerOptions) input;
                Intent pickIntent = null;
                if (PickRequest.isSystemPickerAvailable()) {
                    Intent andSetIntent = new Intent("android.provider.action.PICK_IMAGES");
                    String mimeTypes = request.mediaType.mimeType;
                    andSetIntent.setType(mimeTypes);
                    // Requests are capped at 100, so a maxItems of 150 becomes 100. The value must
                    // still exceed 1 and stay within the platform limit. A request for 1 item
                    // therefore calls Preconditions.requireArgument and leaves pickIntent unset.
                    int maxItems = Math.min(100, request.maxItems);
                    boolean isValid = (maxItems > 1) && (maxItems <= MediaStore.getPickImagesMaxLimit());
                    if (isValid) {
                        andSetIntent.putExtra("android.provider.extra.PICK_IMAGES_MAX", maxItems);
                        // The launch tab extra is set to 1 whatever launchTab returns, and the
                        // in-order extra is set to false.
                        request.launchTab();
                        andSetIntent.putExtra("android.provider.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                        andSetIntent.putExtra("android.provider.extra.PICK_IMAGES_IN_ORDER", false);
                        pickIntent = andSetIntent;
                    } else {
                        Preconditions.requireArgument("Max items must be greater than 1 and lesser than or equal to MediaStore.getPickImagesMaxLimit()");
                    }
                } else if (PickRequest.isGmsPickerAvailable(ctx)) {
                    ResolveInfo resolveInfo = PickRequest.gmsPicker(ctx);
                    if (resolveInfo != null) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        String ACTION_PICK_IMAGES = "androidx.activity.result.contract.action.PICK_IMAGES";
                        Intent baseIntent = new Intent(ACTION_PICK_IMAGES);
                        // The fallback picker is addressed explicitly by the package and class of
                        // the resolved activity.
                        baseIntent.setClassName(activityInfo.applicationInfo.packageName, activityInfo.name);
                        String mimeTypes = request.mediaType.mimeType;
                        baseIntent.setType(mimeTypes);
                        int maxItems = Math.min(100, request.maxItems);
                        // After the same cap at 100, only the lower bound is checked here, because
                        // no platform limit applies to this picker.
                        boolean isValid = maxItems > 1;
                        if (isValid) {
                            baseIntent.putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_MAX", maxItems);
                            request.launchTab();
                            baseIntent.putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                            baseIntent.putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_IN_ORDER", false);
                            pickIntent = baseIntent;
                        } else {
                            Preconditions.requireArgument("Max items must be greater than 1");
                        }
                    } else {
                        // When no picker activity resolves, Preconditions.requireState is called
                        // and no intent is built.
                        Preconditions.requireState("Required value was null.");
                    }
                } else {
                    Intent openDocIntent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    String mimeTypes = request.mediaType.mimeType;
                    openDocIntent.setType(mimeTypes);
                    // The document picker allows multiple selection, so parseResult can return
                    // several URIs.
                    openDocIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                    // When the request gives no MIME type, the picker accepts any type but narrows
                    // the choice to images and videos through the MIME_TYPES extra.
                    if (openDocIntent.getType() == null) {
                        openDocIntent.setType("*/*");
                        String[] mimeTypes2 = {"image/*", "video/*"};
                        openDocIntent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes2);
                    }
                    pickIntent = openDocIntent;
                }
                return pickIntent;
        }
    }
}
