package unnamed;

/** Writes a slot table: d/j begin and end an insert, z moves slots in from another table. */
public abstract class SlotTableWriter {
    public abstract void d();

    public abstract void j();

    public abstract void z(qt3 from, int index);
}
