package unnamed;

/**
 * The camera permission's answer (kind 0 after the view model asked, 1 after the no-photography
 * screen's Allow) handed to the view model: granted or not; after a refusal no rationale is due
 * (the system asked), so a refusal after asking leaves the access denied.
 */
public final class ResultCallback implements Consumer {
    public final PermissionCallback viewModel;
    public final byte kind;

    public ResultCallback(PermissionCallback viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object accept(Object granted) {
        viewModel.onResult(new PermissionResult(Boolean.TRUE.equals(granted), false));
        return kotlin.Unit.INSTANCE;
    }
}
