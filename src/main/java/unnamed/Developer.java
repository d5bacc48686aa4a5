package unnamed;

/** AboutLibraries' Developer: a library's developer and the url of their organisation. */
public final class Developer {
    public final String name;
    public final String organisationUrl;

    public Developer(String name, String organisationUrl) {
        this.name = name;
        this.organisationUrl = organisationUrl;
    }
}
