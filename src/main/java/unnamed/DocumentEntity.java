/*
 * Holds one stored document as nineteen public final fields, all set once by the constructor with
 * no checks. The componentN accessors return those fields by constructor position, and toString,
 * hashCode and equals each walk all nineteen in that same order. Strings for id, title, status and
 * the five exp settings are treated as required, since hashCode dereferences them, while the boxed
 * and out fields get a null branch there.
 */
package unnamed;

/**
 * Stored document with its export settings and the details of its last output.
 */
public final class DocumentEntity {
    /**
     * Must be non-null, along with title, status and the string export settings, or hashCode
     * throws a NullPointerException.
     */
    public final String id;
    public final String title;
    public final String status;
    public final long createdAt;
    public final long updatedAt;
    public final String expFormat;
    public final String expPageSize;
    public final String expOrientation;
    public final String expMargin;
    public final String expQuality;
    /**
     * Boxed so it can be absent; hashCode counts null as 0.
     */
    public final Long expTargetBytes;
    /**
     * This field and those after it through outAt are nullable String or boxed values, each hashed
     * as 0 when null.
     */
    public final String outFormat;
    public final String outPath;
    public final Long outSize;
    public final Integer outPages;
    public final Long outTarget;
    public final Boolean outTargetMet;
    public final Long outAt;
    /**
     * Primitive, so it always holds a value; it is the last field in every positional member.
     */
    public final boolean exportInterrupted;

    /**
     * Assigns the arguments straight to the fields in parameter order; nothing is validated, so a
     * null required string only fails later in hashCode.
     */
    public DocumentEntity(final String id, final String title, final String status, final long createdAt, final long updatedAt, final String expFormat, final String expPageSize, final String expOrientation, final String expMargin, final String expQuality, final Long expTargetBytes, final String outFormat, final String outPath, final Long outSize, final Integer outPages, final Long outTarget, final Boolean outTargetMet, final Long outAt, final boolean exportInterrupted) {
        this.id = id;
        this.title = title;
        this.status = status;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.expFormat = expFormat;
        this.expPageSize = expPageSize;
        this.expOrientation = expOrientation;
        this.expMargin = expMargin;
        this.expQuality = expQuality;
        this.expTargetBytes = expTargetBytes;
        this.outFormat = outFormat;
        this.outPath = outPath;
        this.outSize = outSize;
        this.outPages = outPages;
        this.outTarget = outTarget;
        this.outTargetMet = outTargetMet;
        this.outAt = outAt;
        this.exportInterrupted = exportInterrupted;
    }

    /**
     * Each componentN returns the field at constructor position N, so component1 is id.
     */
    public final String component1() {
        return this.id;
    }

    /**
     * Declared out of numeric order, but the number still names the position: 11 is
     * expTargetBytes, the first nullable field.
     */
    public final Long component11() {
        return this.expTargetBytes;
    }

    public final String component12() {
        return this.outFormat;
    }

    public final String component13() {
        return this.outPath;
    }

    public final Long component14() {
        return this.outSize;
    }

    public final Integer component15() {
        return this.outPages;
    }

    public final Long component16() {
        return this.outTarget;
    }

    public final Boolean component17() {
        return this.outTargetMet;
    }

    public final Long component18() {
        return this.outAt;
    }

    public final boolean component19() {
        return this.exportInterrupted;
    }

    public final String component2() {
        return this.title;
    }

    public final String component3() {
        return this.status;
    }

    public final long component4() {
        return this.createdAt;
    }

    public final long component5() {
        return this.updatedAt;
    }

    public final String component6() {
        return this.expFormat;
    }

    public final String component7() {
        return this.expPageSize;
    }

    public final String component8() {
        return this.expOrientation;
    }

    public final String component9() {
        return this.expMargin;
    }

    /**
     * Position 10 is expQuality, the last of the required string settings.
     */
    public final String component10() {
        return this.expQuality;
    }

    @Override
    public final String toString() {
        // Reads id and title into locals before the concatenation; the output is the same as
        // reading the fields directly.
        final String str = this.id;
        final String str2 = this.title;
        // Null boxed fields print as null, for example outSize=null, because string concatenation
        // renders null references that way.
        return "DocumentEntity(id=" + str + ", title=" + str2 + ", status=" + this.status + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", expFormat=" + this.expFormat + ", expPageSize=" + this.expPageSize + ", expOrientation=" + this.expOrientation + ", expMargin=" + this.expMargin + ", expQuality=" + this.expQuality + ", expTargetBytes=" + this.expTargetBytes + ", outFormat=" + this.outFormat + ", outPath=" + this.outPath + ", outSize=" + this.outSize + ", outPages=" + this.outPages + ", outTarget=" + this.outTarget + ", outTargetMet=" + this.outTargetMet + ", outAt=" + this.outAt + ", exportInterrupted=" + this.exportInterrupted + ")";
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over all nineteen fields in declaration order; int overflow wraps
        // silently.
        int result = this.id.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.status.hashCode();
        // Long.hashCode folds the high and low 32 bits together, so a createdAt of 5 contributes
        // 5.
        result = result * 31 + Long.hashCode(this.createdAt);
        result = (result * 31 + Long.hashCode(this.updatedAt));
        // The five export strings are chained inline, each step multiplying the running total by
        // 31 before adding the next hash.
        result = ((((result * 31 + this.expFormat.hashCode()) * 31 + this.expPageSize.hashCode()) * 31 + this.expOrientation.hashCode()) * 31 + this.expMargin.hashCode()) * 31 + this.expQuality.hashCode();
        // From here on a null field adds 0, so a missing value and one whose hash is 0 collide.
        result = result * 31 + (this.expTargetBytes == null ? 0 : this.expTargetBytes.hashCode());
        result = result * 31 + (this.outFormat == null ? 0 : this.outFormat.hashCode());
        result = result * 31 + (this.outPath == null ? 0 : this.outPath.hashCode());
        result = result * 31 + (this.outSize == null ? 0 : this.outSize.hashCode());
        result = result * 31 + (this.outPages == null ? 0 : this.outPages.hashCode());
        result = result * 31 + (this.outTarget == null ? 0 : this.outTarget.hashCode());
        result = result * 31 + (this.outTargetMet == null ? 0 : this.outTargetMet.hashCode());
        result = result * 31 + (this.outAt == null ? 0 : this.outAt.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return result * 31 + Boolean.hashCode(this.exportInterrupted);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null, since instanceof is false for it, and no subclass can appear because
        // the class is final.
        if (!(other instanceof DocumentEntity)) {
            return false;
        }
        final DocumentEntity that = (DocumentEntity) other;
        // Fields are compared in declaration order, and the first mismatch returns false at once.
        if (!Checks.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Checks.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Checks.areEqual(this.status, that.status)) {
            return false;
        }
        // The timestamps are primitives, so they are compared by value with != rather than through
        // Checks.
        if (this.createdAt != that.createdAt) {
            return false;
        }
        if (this.updatedAt != that.updatedAt) {
            return false;
        }
        if (!Checks.areEqual(this.expFormat, that.expFormat)) {
            return false;
        }
        if (!Checks.areEqual(this.expPageSize, that.expPageSize)) {
            return false;
        }
        if (!Checks.areEqual(this.expOrientation, that.expOrientation)) {
            return false;
        }
        if (!Checks.areEqual(this.expMargin, that.expMargin)) {
            return false;
        }
        if (!Checks.areEqual(this.expQuality, that.expQuality)) {
            return false;
        }
        if (!Checks.areEqual(this.expTargetBytes, that.expTargetBytes)) {
            return false;
        }
        if (!Checks.areEqual(this.outFormat, that.outFormat)) {
            return false;
        }
        if (!Checks.areEqual(this.outPath, that.outPath)) {
            return false;
        }
        if (!Checks.areEqual(this.outSize, that.outSize)) {
            return false;
        }
        if (!Checks.areEqual(this.outPages, that.outPages)) {
            return false;
        }
        if (!Checks.areEqual(this.outTarget, that.outTarget)) {
            return false;
        }
        if (!Checks.areEqual(this.outTargetMet, that.outTargetMet)) {
            return false;
        }
        if (!Checks.areEqual(this.outAt, that.outAt)) {
            return false;
        }
        // Every other field matched, so the result rests on the interrupted flag alone.
        return this.exportInterrupted == that.exportInterrupted;
    }
}
