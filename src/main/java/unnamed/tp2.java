package unnamed;

/** The context an operation reports its errors in (ErrorContext). */
public interface tp2 {
}
