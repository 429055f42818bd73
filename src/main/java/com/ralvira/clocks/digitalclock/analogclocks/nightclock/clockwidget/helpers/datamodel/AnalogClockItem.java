/*
 * Immutable value holding five strings for an analog clock face: image, background, and hour,
 * minute and second entries. It can be passed in a Parcel, where writeToParcel writes the strings
 * in field order and Creator reads them back in that same order into the constructor. equals,
 * hashCode and toString all cover the same five fields.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import checks.NullChecks;

import hashing.HashCodes;

public final class AnalogClockItem implements Parcelable {

    public final String clockImage;
    public final String clockBackground;
    public final String clockHr;
    public final String clockMin;
    public final String clockSec;

    /**
     * Android looks up this static field by the name CREATOR to rebuild items from a Parcel.
     */
    public static final Parcelable.Creator<AnalogClockItem> CREATOR = new Creator();

    /**
     * Each of the five arguments goes through NullChecks before it is stored. The fields are
     * final, so an item never changes after construction.
     */
    public AnalogClockItem(String clockImage, String clockBackground, String clockHr, String clockMin, String clockSec) {
        NullChecks.checkNotNullParameter(clockImage, "clockImage");
        NullChecks.checkNotNullParameter(clockBackground, "clockBackground");
        NullChecks.checkNotNullParameter(clockHr, "clockHr");
        NullChecks.checkNotNullParameter(clockMin, "clockMin");
        NullChecks.checkNotNullParameter(clockSec, "clockSec");
        this.clockImage = clockImage;
        this.clockBackground = clockBackground;
        this.clockHr = clockHr;
        this.clockMin = clockMin;
        this.clockSec = clockSec;
    }

    public int hashCode() {
        // The hash starts from clockImage's hash times 31. It then folds in clockBackground,
        // clockHr and clockMin, in that order, through HashCodes.combine with multiplier 31.
        int hash = HashCodes.combine(this.clockBackground, this.clockImage.hashCode() * 31, 31);
        hash = HashCodes.combine(this.clockHr, hash, 31);
        hash = HashCodes.combine(this.clockMin, hash, 31);
        // clockSec's hash is added last, with no further multiply.
        return this.clockSec.hashCode() + hash;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Compares the same five fields that hashCode uses and stops at the first mismatch, which
     * keeps equal items hashing alike.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalogClockItem)) {
            return false;
        }
        AnalogClockItem analogClockItem = (AnalogClockItem) other;
        if (!NullChecks.areEqual(this.clockImage, analogClockItem.clockImage)) {
            return false;
        }
        if (!NullChecks.areEqual(this.clockBackground, analogClockItem.clockBackground)) {
            return false;
        }
        if (!NullChecks.areEqual(this.clockHr, analogClockItem.clockHr)) {
            return false;
        }
        if (!NullChecks.areEqual(this.clockMin, analogClockItem.clockMin)) {
            return false;
        }
        if (!NullChecks.areEqual(this.clockSec, analogClockItem.clockSec)) {
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AnalogClockItem(clockImage=");
        sb.append(this.clockImage);
        sb.append(", clockBackground=");
        sb.append(this.clockBackground);
        sb.append(", clockHr=");
        sb.append(this.clockHr);
        sb.append(", clockMin=");
        sb.append(this.clockMin);
        sb.append(", clockSec=");
        sb.append(this.clockSec);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The write order is image, background, hour, minute, second, and createFromParcel must read
     * in exactly this order. The flags argument is not used.
     */
    public void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.clockImage);
        parcel.writeString(this.clockBackground);
        parcel.writeString(this.clockHr);
        parcel.writeString(this.clockMin);
        parcel.writeString(this.clockSec);
    }

    public static final class Creator implements Parcelable.Creator<AnalogClockItem> {
        public AnalogClockItem createFromParcel(Parcel parcel) {
            NullChecks.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the five readString calls map back onto
            // the constructor parameters in the order they were written.
            return new AnalogClockItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public AnalogClockItem[] newArray(int i) {
            return new AnalogClockItem[i];
        }
    }
}
