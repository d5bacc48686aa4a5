package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Shared throw sites (the members with a message throw) and a tagged value whose kind picks a
 * behaviour where it is used. error() without a message only logs a caught failure.
 */
public final class Logger2 {
    public final byte kind;

    public Logger2(byte kind) {
        this.kind = kind;
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failNoElement() {
        throw new NoSuchElementException("List is empty.");
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void error() {
        android.util.Log.e("Folio", "Operation failed");
    }

    /** e.g. "performRestore cannot be called when owner is " + state. */
    public static void errorFor(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /** A call that returns Nothing came back. */
    public static void nothingReturned() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
