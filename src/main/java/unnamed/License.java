package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * AboutLibraries' data under one name: a licence (name, url, year, SPDX id, text, id) and a library
 * (its id, version, name, description, website, developers, organization, scm, licences, funding,
 * tag, targets). Each constructor fills its own set of fields.
 */
public final class License {
    /** The serializers of a library's collection elements, by element index (developers, licenses, funding, targets). */
    public static final Lazy[] lazySerializers = {
            null, null, null, null, null,
            LazyKt.lazy(() -> new LibraryHolder(null, (byte) 0)),
            null, null,
            LazyKt.lazy(() -> new LibraryHolder(Serializers.INSTANCE, (byte) 2)),
            LazyKt.lazy(() -> new LibraryHolder(null, (byte) 2)),
            null,
            LazyKt.lazy(() -> new LibraryHolder(StringSerializer.INSTANCE, (byte) 2)),
    };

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

    /** A library in LibrarySerializer's form: bit i of seen marks element i as read; 0 to 7 are required, the rest have defaults. */
    public License(int seen, String uniqueId, String artifactVersion, String name, String description, String website,
            List developers, Organization organization, Scm scm, Set licenses, Set funding, String tag, Set targets) {
        this(uniqueId, artifactVersion, name, description, website, developers, organization, scm,
                (seen & 0x100) != 0 ? licenses : Collections.emptySet(), (seen & 0x200) != 0 ? funding : Collections.emptySet(),
                (seen & 0x400) != 0 ? tag : null, (seen & 0x800) != 0 ? targets : Collections.emptySet());
        if ((seen & 0xFF) != 0xFF) {
            throw new IllegalArgumentException("Fields [uniqueId, artifactVersion, name, description, website, developers, organization, scm]"
                    + " are required for type Library, but some were missing");
        }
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
