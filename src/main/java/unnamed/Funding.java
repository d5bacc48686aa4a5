package unnamed;

import java.util.Objects;

/** AboutLibraries' Funding: a platform and the url to fund a library there (equal by both, as sets need). */
public final class Funding {
    public final String platform;
    public final String url;

    public Funding(String platform, String url) {
        this.platform = platform;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Funding && platform.equals(((Funding) other).platform) && url.equals(((Funding) other).url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(platform, url);
    }
}
