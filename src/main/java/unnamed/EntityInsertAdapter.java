package unnamed;

/** Room's EntityInsertAdapter: binds one entity's fields to an INSERT statement's parameters. */
public abstract class EntityInsertAdapter {
    public abstract void encode(SqlStatement statement, Object entity);
}
