package unnamed;

import java.util.List;

/** The user picked files: their URIs as strings. */
public final class FilesPicked {
    public final List<String> uris;

    public FilesPicked(List<String> uris) {
        this.uris = uris;
    }
}
