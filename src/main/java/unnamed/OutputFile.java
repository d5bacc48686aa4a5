/*
 * A value type describing an output file by an optional path, a name and a byte size. Equality,
 * hash and toString all use the same three fields, and toString shows the size formatted by
 * ByteSize.
 */
package unnamed;

public final class OutputFile {
    public final String path;
    public final String name;
    public final long size;

    public OutputFile(long size, String path, String name) {
        this.path = path;
        this.name = name;
        this.size = size;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof OutputFile) {
                OutputFile other = (OutputFile) object;
                // The path may be null and is compared with a null-tolerant helper. The name is
                // dereferenced here, so it must not be null.
                if (Equality.areEqual(this.path, other.path) && this.name.equals(other.name) && ByteSize.sameBytes(this.size, other.size)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null path hashes as zero, since equals accepts one.
        int n = StringJoiner.hashString((this.path == null ? 0 : this.path.hashCode()) * 31, 31, this.name);
        // The size hash is added to the combined path and name hash, so two files that are equal
        // always hash alike.
        return Long.hashCode(this.size) + n;
    }

    @Override
    public final String toString() {
        String formattedSize = ByteSize.format(this.size);
        return StringJoiner.appendAndClose(StringJoiner.builderOf("OutputFile(path=", this.path, ", name=", this.name, ", size="), formattedSize, ")");
    }
}
