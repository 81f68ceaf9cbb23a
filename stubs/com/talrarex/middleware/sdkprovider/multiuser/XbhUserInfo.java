// Stand-in for the XBH middleware's XbhUserInfo Parcelable: a user's id, name and user type,
// written and read in that order.
package com.talrarex.middleware.sdkprovider.multiuser;

import android.os.Parcel;
import android.os.Parcelable;

public class XbhUserInfo implements Parcelable {
    public final int id;
    public final String name;
    public final String userType;

    public XbhUserInfo(int id, String name, String userType) {
        this.id = id;
        this.name = name;
        this.userType = userType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(userType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<XbhUserInfo> CREATOR = new Creator<XbhUserInfo>() {
        @Override
        public XbhUserInfo createFromParcel(Parcel in) {
            return new XbhUserInfo(in.readInt(), in.readString(), in.readString());
        }

        @Override
        public XbhUserInfo[] newArray(int size) {
            return new XbhUserInfo[size];
        }
    };
}
