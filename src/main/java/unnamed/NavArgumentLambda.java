package unnamed;

import kotlin.Unit;

/**
 * The navigation argument builder lambda that the capture screen's route toggle posts with
 * (DispatchFunction1 mode 11, split by role, lines moved unchanged): an OptionKind argument,
 * default -1, its default marked present.
 */
public final class NavArgumentLambda implements Binder {
    public final byte mode;

    public NavArgumentLambda(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 11:
                Builder builder2 = (Builder) obj;
                builder2.getClass();
                builder2.type = Types.of(OptionKind.class);
                builder2.present = false;
                builder2.setDefault(-1);
                builder2.present = true;
                builder2.inferred = false;
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("NavArgumentLambda mode " + mode);
        }
    }
}
