package unnamed;

/** A limit an export is asked to keep (SizeLimit: the size target). */
public abstract class Constraint {
}
