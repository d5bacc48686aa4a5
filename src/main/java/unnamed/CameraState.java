/*
 * Holds an immutable snapshot of camera-related state: an access value, a list of captured items
 * and four flags. Changes go through copy$default, which builds a new instance in which each set
 * bit of the mask i keeps the old field and each clear bit takes the passed argument. equals and
 * hashCode cover all six fields, so states with equal fields compare equal.
 */
package unnamed;

import java.util.List;

public final class CameraState {

    /** The state before anything is known: no access decided yet, nothing captured, no flag set. */
    public static final CameraState None = new CameraState(null, java.util.Collections.emptyList(), false, false, false, false);

    public final Access access;

    public final List captured;

    public final boolean capturing;

    public final boolean torchOn;

    public final boolean confirmClose;

    public final boolean finishing;

    public CameraState(Access access, List list, boolean z, boolean z2, boolean z3, boolean z4) {
        // Rejects a null list with NullPointerException; access alone may be null.
        list.getClass();
        this.access = access;
        this.captured = list;
        this.capturing = z;
        this.torchOn = z2;
        this.confirmClose = z3;
        this.finishing = z4;
    }

    /**
     * Mask bits in order: 1 access, 2 list, 4 capturing, 8 torchOn, 16 confirmClose, 32 finishing.
     * For example i = 6 keeps list and capturing from cameraState and takes the other four from
     * the arguments.
     */
    public static CameraState copy$default(CameraState cameraState, Access access, List list, boolean z, boolean z2, boolean z3, boolean z4, int i) {
        Access access2;
        if ((i & 1) != 0) {
            access2 = cameraState.access;
        } else {
            access2 = access;
        }
        if ((i & 2) != 0) {
            list = cameraState.captured;
        }
        boolean z5 = z4;
        boolean z6 = (i & 4) != 0 ? cameraState.capturing : z;
        boolean z7 = (i & 8) != 0 ? cameraState.torchOn : z2;
        boolean z8 = (i & 16) != 0 ? cameraState.confirmClose : z3;
        if ((i & 32) != 0) {
            z5 = cameraState.finishing;
        }
        cameraState.getClass();
        list.getClass();
        return new CameraState(access2, list, z6, z7, z8, z5);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraState)) {
            return false;
        }
        CameraState cameraState = (CameraState) obj;
        // access is compared by identity, list contents through Equality.equal.
        if (this.access != cameraState.access) {
            return false;
        }
        if (!Equality.equal(this.captured, cameraState.captured)) {
            return false;
        }
        if (this.capturing != cameraState.capturing || this.torchOn != cameraState.torchOn || this.confirmClose != cameraState.confirmClose || this.finishing != cameraState.finishing) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Access access = this.access;
        // A null access hashes as 0; finishing is added last instead of being folded through
        // Hashing.combine.
        return Boolean.hashCode(this.finishing) + Hashing.combine(Hashing.combine(Hashing.combine((((access == null ? 0 : access.hashCode()) * 31) + this.captured.hashCode()) * 31, 31, this.capturing), 31, this.torchOn), 31, this.confirmClose);
    }

    public final String toString() {
        return "CameraState(access=" + this.access + ", captured=" + this.captured + ", capturing=" + this.capturing + ", torchOn=" + this.torchOn + ", confirmClose=" + this.confirmClose + ", finishing=" + this.finishing + ')';
    }
}
