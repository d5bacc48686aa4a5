package unnamed;

import java.util.List;
import java.util.Set;

/**
 * AboutLibraries' data under one name: a licence (name, url, year, SPDX id, text, id) and a library
 * (its id, version, name, description, website, developers, organization, scm, licences, funding,
 * tag, targets). Each constructor fills its own set of fields.
 */
public final class License {
    public final String name;
    public final String url;
    public final String year;
    public final String spdxId;
    public final String content;
    public final String id;

    public final String uniqueId;
    public final String artifactVersion;
    public final String description;
    public final String website;
    public final List developers;
    public final Organization organization;
    public final Scm scm;
    public final Set licenses;
    public final Set funding;
    public final String tag;
    public final Set targets;
    /** A library's key in lists: its unique id. */
    public final String value;

    public License(String name, String url, String year, String spdxId, String content, String id) {
        this(name, url, year, spdxId, content, id, null, null, null, null, null, null, null, null, null, null, null);
    }

    public License(String uniqueId, String artifactVersion, String name, String description, String website, List developers,
            Organization organization, Scm scm, Set licenses, Set funding, String tag, Set targets) {
        this(name, website, null, null, null, uniqueId, uniqueId, artifactVersion, description, website, developers,
                organization, scm, licenses, funding, tag, targets);
    }

    private License(String name, String url, String year, String spdxId, String content, String id, String uniqueId,
            String artifactVersion, String description, String website, List developers, Organization organization, Scm scm,
            Set licenses, Set funding, String tag, Set targets) {
        this.name = name;
        this.url = url;
        this.year = year;
        this.spdxId = spdxId;
        this.content = content;
        this.id = id;
        this.uniqueId = uniqueId;
        this.artifactVersion = artifactVersion;
        this.description = description;
        this.website = website;
        this.developers = developers;
        this.organization = organization;
        this.scm = scm;
        this.licenses = licenses;
        this.funding = funding;
        this.tag = tag;
        this.targets = targets;
        this.value = uniqueId;
    }
}
