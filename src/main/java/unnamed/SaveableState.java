package unnamed;

/**
 * rememberSaveable: the value init gives, kept while inputs stay equal. Nothing outlives the
 * process here, so there is no saved state to restore it from.
 */
public final class SaveableState {
    private SaveableState() {
    }

    public static Object rememberSaveable(Object[] inputs, FrameSource2 init, Composer composer, int changed) {
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (inputsChanged || value == ComposerEmpty.marker) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
