package unnamed;

/** TypeStyles under the name some callers cast it to. */
public class TextStyles extends TypeStyles {

    /** Composes content with the app's type styles provided. */
    public static void apply(kotlin.jvm.functions.Function2 content, Composer composer) {
        composer.startProvider(TypographyLocals.LOCAL_TYPOGRAPHY, new TypeScale());
        content.invoke(composer, 0);
        composer.endProvider();
    }
}
