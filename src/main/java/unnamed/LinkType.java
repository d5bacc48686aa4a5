package unnamed;

/** The About screen's links. */
public enum LinkType {
    Website,
    Sponsor,
    License,
    Source,
}
