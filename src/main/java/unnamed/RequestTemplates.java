/*
 * Turns a camera2 request template number into a readable label, wrapping the template name in
 * "RequestTemplate(...)".
 */
package unnamed;

/**
 * Names of camera2 request templates.
 */
public abstract class RequestTemplates {
    public static String describe(int template) {
        String name;
        switch (template) {
            case 1: name = "TEMPLATE_PREVIEW"; break;
            case 2: name = "TEMPLATE_STILL_CAPTURE"; break;
            case 3: name = "TEMPLATE_RECORD"; break;
            case 4: name = "TEMPLATE_VIDEO_SNAPSHOT"; break;
            case 5: name = "TEMPLATE_ZERO_SHUTTER_LAG"; break;
            case 6: name = "TEMPLATE_MANUAL"; break;
            // Other numbers keep their value, so 7 gives "RequestTemplate(UNKNOWN-7)".
            default: name = "UNKNOWN-" + template;
        }
        return "RequestTemplate(" + name + ")";
    }
}
