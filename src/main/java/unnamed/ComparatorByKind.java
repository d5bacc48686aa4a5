/*
 * Compares two objects in a way chosen by the kind byte. Kind 1 delegates to Comparisons.natural.
 * Kind 0 compares the keys of two KeyedItem values through Comparable. Any other kind, including
 * the 2 set by the Config constructor, orders CodecEntry values by the type in their info:
 * AudioCodec or VideoCodec first, other types next, MediaCodec last.
 */
package unnamed;

import android.media.MediaCodec;

import java.util.Comparator;

public final class ComparatorByKind
implements Comparator {
    public final byte kind;

    /**
     * The Config argument is not read; kind is fixed at 2, which the switch handles in its default
     * branch.
     */
    public ComparatorByKind(Config config) {
        this.kind = 2;
    }

    public ComparatorByKind(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object other) {
        switch (this.kind) {
            default: {
                CodecEntry firstEntry = (CodecEntry) obj;
                CodecEntry secondEntry = (CodecEntry) other;
                Class firstType = firstEntry.info.type;
                // For example, an AudioCodec entry gets rank 0 and a MediaCodec entry gets rank 2,
                // so comparing them gives 0 - 2 = -2 and the audio entry sorts first.
                int firstRank = firstType == MediaCodec.class ? 2 : (firstType == AudioCodec.class || firstType == VideoCodec.class ? 0 : 1);
                Class secondType = secondEntry.info.type;
                int secondRank = secondType == MediaCodec.class ? 2 : (secondType == AudioCodec.class || secondType == VideoCodec.class ? 0 : 1);
                Integer difference = firstRank - secondRank;
                return difference.intValue();
            }
            case 1: {
                return ((Number) Comparisons.natural.compare(obj, other)).intValue();
            }
            // Case 0 leaves the switch and reaches the KeyedItem comparison below.
            case 0: 
        }
        KeyedItem firstItem = (KeyedItem) obj;
        KeyedItem secondItem = (KeyedItem) other;
        Integer result = ((Comparable) firstItem.key).compareTo(secondItem.key);
        return result;
    }
}
