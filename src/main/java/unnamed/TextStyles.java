package unnamed;

/** TypeStyles under the name some callers cast it to. */
public class TextStyles extends TypeStyles {
}
