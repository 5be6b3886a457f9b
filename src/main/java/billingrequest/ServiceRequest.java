/*
 * A Parcelable request that writes nothing but its extras Bundle, so the receiver reads it back
 * with one readBundle call.
 */
package billingrequest;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The request sent to the billing service; it carries its arguments in a Bundle.
 */
public class ServiceRequest implements Parcelable {
    public Bundle extras = new Bundle();

    @Override
    public int describeContents() {
        // No special contents, such as file descriptors, are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(extras);
    }
}
