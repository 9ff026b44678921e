// Stand-in for the barcode detector's barcode: the raw value it read, handed back to the caller as a parcelable.
package barcode;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A detected barcode. Its value is the raw text the code holds (the smart-meter code).
 */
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
