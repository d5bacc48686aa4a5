package unnamed;

/** The no-photography screen's Allow button: asks for the camera permission again through launcher. */
public final class LauncherLambda implements FrameSource2 {
    public final ResultLauncher launcher;

    public LauncherLambda(ResultLauncher launcher, byte kind) {
        this.launcher = launcher;
    }

    @Override
    public Object invoke() {
        launcher.launch("android.permission.CAMERA");
        return kotlin.Unit.INSTANCE;
    }
}
