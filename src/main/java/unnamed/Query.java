package unnamed;

/** A query that can be run against another (the one its listener was made for); execute gives the result. */
public interface Query {
    Object execute(Query query);
}
