package unnamed;

/** What a menu's layer shows at its model's progress: the scale (0.8 to 1) and the alpha (0 to 1). */
public final class AnimBuilder {
    public final ModelHolder model;
    public final byte variant;

    public AnimBuilder(ModelHolder model, byte variant) {
        this.model = model;
        this.variant = variant;
    }

    public float scale() {
        return 0.8f + 0.2f * model.progress.h();
    }

    public float alpha() {
        return model.progress.h();
    }
}
