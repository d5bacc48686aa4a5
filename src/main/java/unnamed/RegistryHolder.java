package unnamed;

/** Loaded before the extension registry is first resolved. */
public final class RegistryHolder {
    public static final RegistryHolder INSTANCE = new RegistryHolder();
}
