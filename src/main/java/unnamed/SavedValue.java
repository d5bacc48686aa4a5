/*
 * Holds an activity result code and its optional Intent, and writes both to a Parcel and reads
 * them back.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** androidx.activity's ActivityResult: a result code and its data, kept in saved state. */
public final class SavedValue implements Parcelable {
    public final int resultCode;
    public final Intent data;

    public SavedValue(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        // A flag tells whether an Intent follows, so a null data survives the round trip; for
        // example, code 5 with no data writes 5 then 0 and nothing more.
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }

    public static final Creator<SavedValue> CREATOR = new Creator<SavedValue>() {
        @Override
        public SavedValue createFromParcel(Parcel in) {
            // Values are read in the order written: the code, then the flag, and the Intent only
            // when the flag is not zero.
            int resultCode = in.readInt();
            return new SavedValue(resultCode, in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in));
        }

        @Override
        public SavedValue[] newArray(int size) {
            return new SavedValue[size];
        }
    };
}
