package unnamed;

/**
 * An editor action as a change of a page's settings (CropState): kind 0 sets the enhance mode,
 * 1 the brightness, 2 the contrast (SetIntensityAction).
 */
public final class ActionWrapper implements UnaryFunction {
    public final Object action;
    public final byte kind;

    public ActionWrapper(Object action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        CropState crop = (CropState) value;
        switch (kind) {
            case 0:
                return new CropState(((SetModeAction) action).mode, crop.adjustments);
            case 1:
                return new CropState(crop.mode, new EnhanceOptions(((SetBrightnessAction) action).value, crop.adjustments.getContrast()));
            default:
                return new CropState(crop.mode, new EnhanceOptions(crop.adjustments.getBrightness(), ((SetIntensityAction) action).value));
        }
    }
}
