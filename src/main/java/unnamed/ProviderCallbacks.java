package unnamed;

/** The default creation extras of a view-model store owner. */
public final class ProviderCallbacks {
    public static ProviderCallback callbackFor(BaseActivity owner) {
        return owner.createExtras();
    }
}
