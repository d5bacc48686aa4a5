/*
 * Action that closes its resource, either directly through run or through invoke, which calls run
 * with a null context and rethrows any failure wrapped in IllegalStateException.
 */
package unnamed;

import androidx.camera.core.ImageProcessingUtil;

public final class CloseResourceAction implements Action {
    public final byte kind;
    public final CloseableResource resource;

    public CloseResourceAction(final CloseableResource parent, final CloseableResource resource, final byte kind) {
        this.kind = kind;
        this.resource = resource;
    }

    /** Runs the action with no context. */
    @Override
    public final Object invoke() {
        try {
            run((ExecutionContext) null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void run(final ExecutionContext executionContext) throws Exception {
        final AutoCloseable closeable = this.resource;
        // Both kinds read ImageProcessingUtil.a and then close the resource, so kind does not
        // change the outcome.
        switch (this.kind) {
            case 0: {
                int a = ImageProcessingUtil.a;
                closeable.close();
                return;
            }
            default: {
                int a = ImageProcessingUtil.a;
                closeable.close();
                return;
            }
        }
    }
}
