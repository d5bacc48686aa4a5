/*
 * Holds three source-control strings, any of them possibly null, fixed at construction;
 * ScmSerializer writes and reads them in this order.
 */
package unnamed;

/** AboutLibraries' source control of a library. */
public final class Scm {
    public final String connection;
    public final String developerConnection;
    public final String url;

    public Scm(String connection, String developerConnection, String url) {
        this.connection = connection;
        this.developerConnection = developerConnection;
        this.url = url;
    }
}
