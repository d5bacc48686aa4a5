package unnamed;

/** AboutLibraries' organization of a library: its name and web address. */
public final class Organization {
    public final String name;
    public final String url;

    public Organization(String name, String url) {
        this.name = name;
        this.url = url;
    }

    /** The decoder's form: bit 0 of seen marks name as read, bit 1 url; both are required. */
    public Organization(int seen, String name, String url) {
        if ((seen & 3) != 3) {
            throw new IllegalArgumentException("Fields [name, url] are required for type Organization, but they were missing");
        }
        this.name = name;
        this.url = url;
    }
}
