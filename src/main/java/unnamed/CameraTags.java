/*
 * Declares two typed tag keys, created once in the static initializer: one for a TagBundle and one
 * for an Integer state.
 */
package unnamed;

import java.util.HashMap;

public abstract class CameraTags {
    public static final TagKey TAG_BUNDLE;
    public static final TagKey USE_CASE_CAMERA_STATE_TAG;

    static {
        HashMap registry = TagKey.registry;
        TAG_BUNDLE = TagKeys.create(ClassRefs.of(TagBundle.class), "camerax.tag_bundle");
        USE_CASE_CAMERA_STATE_TAG = TagKeys.create(ClassRefs.of(Integer.class), "use_case_camera_state.tag");
    }
}
