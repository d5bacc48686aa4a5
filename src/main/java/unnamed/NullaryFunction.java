package unnamed;

/** A function without arguments (Kotlin's Function0) under the name some screens hold it by. */
public interface NullaryFunction extends FrameSource2 {
}
