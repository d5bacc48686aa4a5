/*
 * Immutable value for a page within a document: ids, order, source, manual and automatic corner
 * quads, rotation, enhancement mode and options, status, edit version and creation time. The short
 * constructor fills defaults for a newly imported page. copy builds a changed page, using a
 * bitmask to decide which fields keep their old values. equals and hashCode cover all twelve
 * fields, and toString lists them in declaration order.
 */
package unnamed;

public final class Page {

    public final String id;

    public final String documentId;

    public final int order;

    public final String sourceId;

    /**
     * May be null, for example on a new page; equals, hashCode and toString all accept null here.
     */
    public final NormalizedQuad corners;

    public final NormalizedQuad autoCorners;

    public final Rotation rotation;

    public final EnhanceMode mode;

    public final EnhanceOptions adjustments;

    public final ItemState status;

    public final long editVersion;

    public final long createdAt;

    public Page(String id, String documentId, int order, String sourceId, NormalizedQuad corners, NormalizedQuad autoCorners, Rotation rotation, EnhanceMode mode, EnhanceOptions adjustments, ItemState status, long editVersion, long createdAt) {
        super();
        // getClass acts as a null check for the six required fields. corners, autoCorners and
        // adjustments may be null.
        id.getClass();
        documentId.getClass();
        sourceId.getClass();
        rotation.getClass();
        mode.getClass();
        status.getClass();
        this.id = id;
        this.documentId = documentId;
        this.order = order;
        this.sourceId = sourceId;
        this.corners = corners;
        this.autoCorners = autoCorners;
        this.rotation = rotation;
        this.mode = mode;
        this.adjustments = adjustments;
        this.status = status;
        this.editVersion = editVersion;
        this.createdAt = createdAt;
    }

    public Page(String id, String documentId, int order, String sourceId, long createdAt) {
        // A new page has no corners, rotation R0, AUTO mode, default options, IMPORTING status and
        // edit version 0.
        this(id, documentId, order, sourceId, null, null, Rotation.R0, EnhanceMode.AUTO, new EnhanceOptions(), ItemState.IMPORTING, 0L, createdAt);
    }

    /**
     * A set bit in i keeps the page's value: 0x1 id, 0x10 corners, 0x40 rotation, 0x80 mode, 0x100
     * adjustments, 0x400 editVersion, 0x800 createdAt. A clear bit takes the argument, or resets
     * the field: corners to null, rotation to R0, editVersion to 0. documentId, order, sourceId,
     * autoCorners and status always come from page. For example, i = 0xC51 keeps everything except
     * mode and adjustments, which come from the arguments.
     */
    public static Page copy(Page page, String u, EnhanceMode enhanceMode, EnhanceOptions enhanceOptions, long j, int i) {
        u = (i & 1)!=0? page.id: u;
        enhanceMode = (i & 0x80)!=0? page.mode: enhanceMode;
        enhanceOptions = (i & 0x100)!=0? page.adjustments: enhanceOptions;
        j = (i & 0x800)!=0? page.createdAt: j;
        // Null checks run after the bitmask picks values, so a null argument fails only when its
        // keep bit is clear.
        page.getClass();
        u.getClass();
        page.documentId.getClass();
        page.sourceId.getClass();
        page.rotation.getClass();
        enhanceMode.getClass();
        enhanceOptions.getClass();
        page.status.getClass();
        return new Page(u, page.documentId, page.order, page.sourceId, (i & 0x10)!=0? page.corners: null, page.autoCorners, (i & 0x40)!=0? page.rotation: Rotation.R0, enhanceMode, enhanceOptions, page.status, (i & 0x400)!=0? page.editVersion: 0, j);
    }

    public final EnhanceOptions getAdjustments() {
        return this.adjustments;
    }

    public final NormalizedQuad getCorners() {
        return this.corners;
    }

    public final String getDocumentId() {
        return this.documentId;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Page)) {
            return false;
        }
        if(!Equality.areEqual(this.id, ((Page)other).id)) {
            return false;
        }
        if(!Equality.areEqual(this.documentId, ((Page)other).documentId)) {
            return false;
        }
        if(this.order != ((Page)other).order) {
            return false;
        }
        if(!Equality.areEqual(this.sourceId, ((Page)other).sourceId)) {
            return false;
        }
        if(!Equality.areEqual(this.corners, ((Page)other).corners)) {
            return false;
        }
        if(!Equality.areEqual(this.autoCorners, ((Page)other).autoCorners)) {
            return false;
        }
        // Enum fields are compared by identity, and all others through Equality.areEqual.
        if(this.rotation != ((Page)other).rotation) {
            return false;
        }
        if(this.mode != ((Page)other).mode) {
            return false;
        }
        if(!Equality.areEqual(this.adjustments, ((Page)other).adjustments)) {
            return false;
        }
        if(this.status != ((Page)other).status) {
            return false;
        }
        if(this.editVersion != ((Page)other).editVersion) {
            return false;
        }
        if(this.createdAt != ((Page)other).createdAt) {
            return false;
        }
        return true;
    }

    public final EnhanceMode getMode() {
        return this.mode;
    }

    public final Rotation getRotation() {
        return this.rotation;
    }

    public final String getSourceId() {
        return this.sourceId;
    }

    @Override
    public final int hashCode() {
        // This is a multiply-by-31 chain starting from the id. A null corners, autoCorners or
        // adjustments adds 0, which matches equals treating two nulls as equal.
        int i = StringJoiner.hashString(StringJoiner.hashInt(this.order, StringJoiner.hashString(this.id.hashCode() * 0x1F, 0x1F, this.documentId), 0x1F), 0x1F, this.sourceId);
        NormalizedQuad shape = this.corners;
        int hash = (i + (shape == null ? 0 : ((NormalizedQuad)shape).hashCode())) * 0x1F;
        NormalizedQuad shape1 = this.autoCorners;
        return Long.hashCode(this.createdAt) + ((this.status.hashCode() + ((this.adjustments == null ? 0 : this.adjustments.hashCode()) + (this.mode.hashCode() + (this.rotation.hashCode() + (hash + (shape1 == null ? 0 : ((int)shape1.hashCode()))) * 0x1F) * 0x1F) * 0x1F) * 0x1F) * 0x1F + Long.hashCode(this.editVersion)) * 0x1F;
    }

    public final ItemState getStatus() {
        return this.status;
    }

    @Override
    public final String toString() {
        // id and documentId are formatted through their own helpers; every other field is appended
        // as is.
        String s = PageId.toString(this.id);
        String s1 = CacheKey.asString(this.documentId);
        int order = this.order;
        String s2 = this.sourceId;
        NormalizedQuad shape = this.corners;
        NormalizedQuad shape1 = this.autoCorners;
        Rotation rotation = this.rotation;
        EnhanceMode enhanceMode = this.mode;
        EnhanceOptions enhanceOptions = this.adjustments;
        ItemState itemState = this.status;
        long j = this.editVersion;
        long j1 = this.createdAt;
        StringBuilder stringBuilder = StringJoiner.builderOf("Page(id=", s, ", documentId=", s1, ", order=");
        stringBuilder.append(order);
        stringBuilder.append(", sourceId=");
        stringBuilder.append(s2);
        stringBuilder.append(", corners=");
        stringBuilder.append(shape);
        stringBuilder.append(", autoCorners=");
        stringBuilder.append(shape1);
        stringBuilder.append(", rotation=");
        stringBuilder.append(rotation);
        stringBuilder.append(", mode=");
        stringBuilder.append(enhanceMode);
        stringBuilder.append(", adjustments=");
        stringBuilder.append(enhanceOptions);
        stringBuilder.append(", status=");
        stringBuilder.append(itemState);
        stringBuilder.append(", editVersion=");
        stringBuilder.append(j);
        stringBuilder.append(", createdAt=");
        stringBuilder.append(j1);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
