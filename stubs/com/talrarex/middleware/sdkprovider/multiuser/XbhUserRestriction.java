// Stand-in for the XBH middleware's XbhUserRestriction Parcelable: a restriction key and whether it
// is in force, written and read in that order.
package com.talrarex.middleware.sdkprovider.multiuser;

import android.os.Parcel;
import android.os.Parcelable;

public class XbhUserRestriction implements Parcelable {
    public final String key;
    public final boolean restricted;

    public XbhUserRestriction(String key, boolean restricted) {
        this.key = key;
        this.restricted = restricted;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeInt(restricted ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<XbhUserRestriction> CREATOR = new Creator<XbhUserRestriction>() {
        @Override
        public XbhUserRestriction createFromParcel(Parcel in) {
            return new XbhUserRestriction(in.readString(), in.readInt() != 0);
        }

        @Override
        public XbhUserRestriction[] newArray(int size) {
            return new XbhUserRestriction[size];
        }
    };
}
