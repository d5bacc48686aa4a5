package unnamed;

import android.content.Context;
import android.graphics.Path;
import io.github.dralera.folio.FolioApp;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The capture screen's preview slot: starts the back camera while composed (CameraStarter: preview,
 * analysis by the page scanner into the view model's status, capture; the bound session goes into
 * session, a failure closes the screen), draws the camera's latest frame filling the slot and over
 * it the outline of the page the analysis found. Leaving the composition unbinds the camera.
 */
public final class CaptureOverlayLambda implements Function2<Object, Object, Object> {
    public final PermissionCallback viewModel;
    public final Context context;
    public final ExecutorHolder onFailure;
    public final Deferred3 status;
    public final MutableValue session;

    public CaptureOverlayLambda(PermissionCallback viewModel, Context context, ExecutorHolder onFailure, Deferred3 status, MutableValue session) {
        this.viewModel = viewModel;
        this.context = context;
        this.onFailure = onFailure;
        this.status = status;
        this.session = session;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.marker) {
            remembered = new Preview(new CameraPreviewView(context));
            composer.updateRememberedValue(remembered);
        }
        Preview preview = (Preview) remembered;
        composer.launchedEffect((scope, cont) -> {
            ExecutorService analysis = preview.analysis;
            BrightnessGestureHandler analyzer = new BrightnessGestureHandler(((FolioApp) context.getApplicationContext()).getScanner(),
                    new NativeResultHolder(0, 0), viewModel.repository.statusFlow, null);
            kotlin.jvm.functions.Function1<CaptureSession, Unit> onReady = bound -> {
                session.setValue(bound);
                return Unit.INSTANCE;
            };
            return new CameraStarter(context, preview, onReady, analysis, onFailure, preview.view, analyzer)
                    .runVariant0((kotlin.coroutines.Continuation) cont);
        }, preview);
        composer.disposableEffect(() -> (kotlin.jvm.functions.Function0) () -> {
            session.setValue(null);
            preview.analysis.shutdown();
            CameraProviders.getProviderFuture(context).thenAccept(binder -> binder.registry.unbindAll());
            return Unit.INSTANCE;
        }, preview);
        preview.frames.getValue();
        FrameAnalysis found = (FrameAnalysis) status.getValue();
        Surfaces.node(composer, new BoxMeasurePolicy(StateFactory.alignTopStart, false), Maps.fillMaxSize.then(new Outline(preview.view, found)), () -> {
        });
        return Unit.INSTANCE;
    }

    /** The preview view the camera draws into, a count of its frames (read to redraw on each), the analysis thread. */
    static final class Preview implements LifecycleHost, LifecycleOwner {
        final CameraPreviewView view;
        final MutableValue frames = new MutableValue(0);
        final ExecutorService analysis = Executors.newSingleThreadExecutor();

        Preview(CameraPreviewView view) {
            this.view = view;
            view.onFrame = () -> PreviewUseCase.DEFAULT_SURFACE_EXECUTOR.execute(() -> frames.setValue((Integer) frames.getValue() + 1));
        }

        /** The camera is bound to the activity's lifecycle. */
        @Override
        public LifecycleRegistry getLifecycle() {
            return ((LifecycleOwner) view.getContext()).getLifecycle();
        }
    }

    /** Draws the preview filling the node (cut off at its bounds), and the found page's outline (in the analysis frame's 4:3, cropped alike). */
    static final class Outline implements Modifier.Draw {
        final CameraPreviewView view;
        final FrameAnalysis found;

        Outline(CameraPreviewView view, FrameAnalysis found) {
            this.view = view;
            this.found = found;
        }

        @Override
        public void draw(DrawScope scope) {
            // The picture, filling the slot, is cut off at its edges (as PreviewView's are).
            scope.canvas.clipRect(0f, 0f, scope.width, scope.height);
            int width = (int) scope.width, height = (int) scope.height;
            if (view.getWidth() != width || view.getHeight() != height) {
                view.layout(0, 0, width, height);
            }
            view.draw(scope.canvas);
            NormalizedQuad quad = found != null ? found.getQuad() : null;
            if (quad == null) {
                return;
            }
            boolean turned = found.getRotation() % 180 != 0;
            float aspect = turned ? 3f / 4f : 4f / 3f;
            float w = Math.max(scope.width, scope.height * aspect), h = w / aspect;
            float left = (scope.width - w) / 2, top = (scope.height - h) / 2;
            NormalizedPoint[] corners = {quad.topLeft, quad.topRight, quad.bottomRight, quad.bottomLeft};
            Path path = new Path();
            for (int i = 0; i < corners.length; i++) {
                float x = left + corners[i].x * w, y = top + corners[i].y * h;
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            scope.drawPath(path, Launcher.color(0xFF4CAF50L), 3f * scope.density);
        }
    }
}
