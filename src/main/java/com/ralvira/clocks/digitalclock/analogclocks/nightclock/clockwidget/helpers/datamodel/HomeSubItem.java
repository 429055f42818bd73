/*
 * Small value pairing a category image string with an int position that can be passed in a Parcel.
 * The string is written before the int, and Creator reads them in the same order. equals and
 * hashCode compare both fields.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import checks.NullChecks;

public final class HomeSubItem implements Parcelable {

    public final String categoryImage;
    public final int itemPos;

    public static final Parcelable.Creator<HomeSubItem> CREATOR = new Creator();

    public HomeSubItem(String categoryImage, int itemPos) {
        // Only categoryImage is null-checked. itemPos is a primitive and takes any int, including
        // negatives.
        NullChecks.checkNotNullParameter(categoryImage, "categoryImage");
        this.categoryImage = categoryImage;
        this.itemPos = itemPos;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeSubItem)) {
            return false;
        }
        HomeSubItem homeSubItem = (HomeSubItem) other;
        if (!NullChecks.areEqual(this.categoryImage, homeSubItem.categoryImage)) {
            return false;
        }
        if (this.itemPos != homeSubItem.itemPos) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, an image hashing to 4 with itemPos 7 gives 4 * 31 + 7 = 131.
        return (this.categoryImage.hashCode() * 31) + this.itemPos;
    }

    public String toString() {
        return "HomeSubItem(categoryImage=" + this.categoryImage + ", itemPos=" + this.itemPos + ')';
    }

    public void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.categoryImage);
        parcel.writeInt(this.itemPos);
    }

    public static final class Creator implements Parcelable.Creator<HomeSubItem> {
        public HomeSubItem createFromParcel(Parcel parcel) {
            NullChecks.checkNotNullParameter(parcel, "parcel");
            // readString runs before readInt because arguments are evaluated left to right, which
            // matches the write order in writeToParcel.
            return new HomeSubItem(parcel.readString(), parcel.readInt());
        }

        public HomeSubItem[] newArray(int i) {
            return new HomeSubItem[i];
        }
    }
}
