package unnamed;

/**
 * The request being answered by a request policy: its camera id and request template.
 */
public final class RequestContext {
    public final String cameraId;
    public final int template;

    public RequestContext(String cameraId, int template) {
        this.cameraId = cameraId;
        this.template = template;
    }
}
