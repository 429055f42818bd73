/*
 * Immutable pair of strings, a clock image and its background, that can be passed in a Parcel.
 * writeToParcel writes the image and then the background, and Creator reads them back in that
 * order. equals and hashCode both use just these two fields.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import checks.NullChecks;

public final class DigitalClockItem implements Parcelable {

    public final String clockImage;
    public final String clockBackground;

    public static final Parcelable.Creator<DigitalClockItem> CREATOR = new Creator();

    /**
     * Both strings are null-checked before they are stored.
     */
    public DigitalClockItem(String clockImage, String clockBackground) {
        NullChecks.checkNotNullParameter(clockImage, "clockImage");
        NullChecks.checkNotNullParameter(clockBackground, "clockBackground");
        this.clockImage = clockImage;
        this.clockBackground = clockBackground;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DigitalClockItem)) {
            return false;
        }
        DigitalClockItem digitalClockItem = (DigitalClockItem) other;
        if (!NullChecks.areEqual(this.clockImage, digitalClockItem.clockImage)) {
            return false;
        }
        if (!NullChecks.areEqual(this.clockBackground, digitalClockItem.clockBackground)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the usual 31-multiplier hash. For example, if clockImage hashes to 2 and
        // clockBackground to 5, the result is 2 * 31 + 5 = 67. Overflow wraps, as int arithmetic
        // does.
        return (this.clockImage.hashCode() * 31) + this.clockBackground.hashCode();
    }

    public String toString() {
        return "DigitalClockItem(clockImage=" + this.clockImage + ", clockBackground=" + this.clockBackground + ')';
    }

    public void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.clockImage);
        parcel.writeString(this.clockBackground);
    }

    public static final class Creator implements Parcelable.Creator<DigitalClockItem> {
        public DigitalClockItem createFromParcel(Parcel parcel) {
            NullChecks.checkNotNullParameter(parcel, "parcel");
            // The image is read first and the background second, mirroring writeToParcel. Swapping
            // the order on either side would swap the two fields.
            return new DigitalClockItem(parcel.readString(), parcel.readString());
        }

        public DigitalClockItem[] newArray(int i) {
            return new DigitalClockItem[i];
        }
    }
}
