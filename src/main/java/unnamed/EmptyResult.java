package unnamed;

import kotlin.Unit;

/** The result of a call that returns nothing: Kotlin's Unit. */
public final class EmptyResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
