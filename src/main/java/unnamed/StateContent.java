package unnamed;

import kotlin.jvm.functions.Function2;

/** The torch button's icon: flash on while the torch is on, else flash off. */
public final class StateContent implements Function2<Object, Object, Object> {
    public final CameraState state;

    public StateContent(CameraState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        VectorIcons.icon((state.torchOn ? CaptureIcons.flashOn : CaptureIcons.flashOff).get(),
                StringResources.stringResource(state.torchOn ? R.string.camera_torch_off : R.string.camera_torch_on, c), null, 0L, c, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
