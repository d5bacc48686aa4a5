package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

/** AboutLibraries' library entry in its serial form (see LibrarySerializer). */
public final class Library {
    /** The serializers of the collection elements, by element index (developers, licenses, funding, targets). */
    public static final Lazy[] lazySerializers = {
            null, null, null, null, null,
            LazyKt.lazy(() -> new LibraryHolder(null, (byte) 0)),
            null, null,
            LazyKt.lazy(() -> new LibraryHolder(Serializers.INSTANCE, (byte) 2)),
            LazyKt.lazy(() -> new LibraryHolder(null, (byte) 2)),
            null,
            LazyKt.lazy(() -> new LibraryHolder(StringSerializer.INSTANCE, (byte) 2)),
    };

    public final String uniqueId;
    public final String artifactVersion;
    public final String name;
    public final String description;
    public final String website;
    public final List developers;
    public final Organization organization;
    public final Scm scm;
    public final Set licenses;
    public final Set funding;
    public final String tag;
    public final Set targets;

    /** The decoder's form: bit i of seen marks element i as read; elements 0 to 7 are required, the rest have defaults. */
    public Library(int seen, String uniqueId, String artifactVersion, String name, String description, String website,
            List developers, Organization organization, Scm scm, Set licenses, Set funding, String tag, Set targets) {
        if ((seen & 0xFF) != 0xFF) {
            throw new IllegalArgumentException("Fields [uniqueId, artifactVersion, name, description, website, developers, organization, scm]"
                    + " are required for type Library, but some were missing");
        }
        this.uniqueId = uniqueId;
        this.artifactVersion = artifactVersion;
        this.name = name;
        this.description = description;
        this.website = website;
        this.developers = developers;
        this.organization = organization;
        this.scm = scm;
        this.licenses = (seen & 0x100) != 0 ? licenses : Collections.emptySet();
        this.funding = (seen & 0x200) != 0 ? funding : Collections.emptySet();
        this.tag = (seen & 0x400) != 0 ? tag : null;
        this.targets = (seen & 0x800) != 0 ? targets : Collections.emptySet();
    }
}
