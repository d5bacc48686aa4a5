/*
 * Preview data made of a title, path, page count, size and missing flag. The constructor's
 * defaults bit mask swaps chosen arguments for fixed defaults. equals, hashCode and toString cover
 * all five fields.
 */
package unnamed;

public final class PreviewState {
    public final String title;
    public final String path;
    public final int pageCount;
    public final ByteSize size;
    public final boolean missing;

    /**
     * Bits 1, 2, 4 and 8 reset title to "", path to null, pageCount to 0 and size to null. missing
     * has no argument: it is true unless bit 16 is set. For example, defaults 5 keeps path and
     * size, gives title "" and pageCount 0, and leaves missing true.
     */
    public PreviewState(String title, String path, int pageCount, ByteSize size, int defaults) {
        String str3 = (defaults & 1) != 0 ? "" : title;
        this.title = str3;
        this.path = (defaults & 2) != 0 ? null : path;
        this.pageCount = (defaults & 4) != 0 ? 0 : pageCount;
        this.size = (defaults & 8) != 0 ? null : size;
        this.missing = (defaults & 16) == 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewState)) {
            return false;
        }
        PreviewState other = (PreviewState) obj;
        if (this.title.equals(other.title) && Equality.equal(this.path, other.path) && this.pageCount == other.pageCount && Equality.equal(this.size, other.size) && this.missing == other.missing) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int hashCode = this.title.hashCode() * 31;
        String str = this.path;
        // A null path adds 0. The size is hashed through Long.hashCode of its bytes field rather
        // than its own hashCode, and a null size adds 0.
        int combine = StringJoiner.hashInt(this.pageCount, (hashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
        ByteSize size = this.size;
        if (size != null) {
            i = Long.hashCode(size.bytes);
        } else {
            i = 0;
        }
        return Boolean.hashCode(this.missing) + ((combine + i) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PreviewState(title=");
        sb.append(this.title);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", pageCount=");
        sb.append(this.pageCount);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", missing=");
        sb.append(this.missing);
        sb.append(")");
        return sb.toString();
    }
}
