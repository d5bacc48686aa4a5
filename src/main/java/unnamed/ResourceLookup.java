package unnamed;

/** String resources under the names some screens read them by (see StringResources). */
public final class ResourceLookup {
    private ResourceLookup() {
    }

    public static String string(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String plural(int id, int count, Object[] formatArgs, Composer composer) {
        return StringResources.plural(id, count, formatArgs, composer);
    }

    /** The preview of IconPreviewLambda's composable kind (1: the More options icon), as a composable block. */
    public static kotlin.jvm.functions.Function2 of(int kind) {
        return new IconPreviewLambda((byte) kind);
    }
}
