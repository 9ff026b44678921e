// Thin stand-in for Play services' vision Barcode (the scanned result) under the name the other version's code uses.
package barcode;

import android.os.Parcel;
import android.os.Parcelable;

/** A scanned barcode; value is the text it holds. */
public final class BarcodeApp implements Parcelable {

    public final String value;

    public BarcodeApp(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(value);
    }

    public static final Creator<BarcodeApp> CREATOR = new Creator<BarcodeApp>() {
        @Override
        public BarcodeApp createFromParcel(Parcel in) {
            return new BarcodeApp(in.readString());
        }

        @Override
        public BarcodeApp[] newArray(int size) {
            return new BarcodeApp[size];
        }
    };
}
