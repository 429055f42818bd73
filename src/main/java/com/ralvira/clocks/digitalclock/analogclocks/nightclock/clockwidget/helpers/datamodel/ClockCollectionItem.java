/*
 * Value type for one cell of the clock collection list, made Parcelable so it can travel inside a
 * Bundle. The constructor passes clockImage through NullChecks before storing it. writeToParcel
 * and Creator.createFromParcel handle the fields in the same order, and equals, hashCode and
 * toString follow the data-class pattern.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import checks.NullChecks;

/**
 * An image string plus an int view type. Both fields take part in equality and hashing.
 */
public final class ClockCollectionItem implements Parcelable {

    public final String clockImage;
    public final int typeView;

    /**
     * Android looks this field up by the name CREATOR when unparcelling, so it must stay public
     * and static.
     */
    public static final Parcelable.Creator<ClockCollectionItem> CREATOR = new Creator();

    public ClockCollectionItem(String clockImage, int typeView) {
        NullChecks.checkNotNullParameter(clockImage, "clockImage");
        this.clockImage = clockImage;
        this.typeView = typeView;
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClockCollectionItem)) {
            return false;
        }
        ClockCollectionItem clockCollectionItem = (ClockCollectionItem) other;
        if (!NullChecks.areEqual(this.clockImage, clockCollectionItem.clockImage)) {
            return false;
        }
        if (this.typeView != clockCollectionItem.typeView) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, an image hash of 4 and a typeView of 2 give 4*31 + 2 = 126. Overflow simply
        // wraps.
        return (this.clockImage.hashCode() * 31) + this.typeView;
    }

    public String toString() {
        return "ClockCollectionItem(clockImage=" + this.clockImage + ", typeView=" + this.typeView + ')';
    }

    /**
     * The string is written first and the int second. createFromParcel reads them in that same
     * order.
     */
    public void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.clockImage);
        parcel.writeInt(this.typeView);
    }

    public static final class Creator implements Parcelable.Creator<ClockCollectionItem> {
        public ClockCollectionItem createFromParcel(Parcel parcel) {
            NullChecks.checkNotNullParameter(parcel, "parcel");
            // readString can return null, and that null then reaches the constructor's NullChecks
            // call on clockImage.
            return new ClockCollectionItem(parcel.readString(), parcel.readInt());
        }

        /**
         * Returns an array of length i with every slot null, which Parcel uses for typed array
         * reads.
         */
        public ClockCollectionItem[] newArray(int i) {
            return new ClockCollectionItem[i];
        }
    }
}
