/*
 * One home-screen category: a name, an optional list of HomeSubItem entries, and an int typeView.
 * In a Parcel it is laid out as the name, a presence flag for the list, then the list size and
 * each sub item, then typeView. Creator reads in exactly that order and rebuilds the list through
 * HomeSubItem.CREATOR.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import checks.NullChecks;

import java.util.ArrayList;
import java.util.List;

public final class HomeItem implements Parcelable {

    public final String categoryName;
    /**
     * This list may be null, since the constructor does not check it. hashCode and the Parcel code
     * both treat null as a separate case.
     */
    public final List<HomeSubItem> subList;
    public final int typeView;

    public static final Parcelable.Creator<HomeItem> CREATOR = new Creator();

    public HomeItem() {
        throw null;
    }

    public HomeItem(int typeView, String categoryName, ArrayList<HomeSubItem> subList) {
        NullChecks.checkNotNullParameter(categoryName, "categoryName");
        this.categoryName = categoryName;
        this.subList = subList;
        this.typeView = typeView;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeItem)) {
            return false;
        }
        HomeItem homeItem = (HomeItem) other;
        if (!NullChecks.areEqual(this.categoryName, homeItem.categoryName)) {
            return false;
        }
        if (!NullChecks.areEqual(this.subList, homeItem.subList)) {
            return false;
        }
        if (this.typeView != homeItem.typeView) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = this.categoryName.hashCode();
        int hashCode = i * 31;
        List<HomeSubItem> list = this.subList;
        // A null list adds 0 before the second multiply. For example, a name hash of 3, a null
        // list and a typeView of 2 give (3 * 31 + 0) * 31 + 2 = 2885.
        return ((hashCode + (list == null ? 0 : list.hashCode())) * 31) + this.typeView;

    }

    public String toString() {
        return "HomeItem(categoryName=" + this.categoryName + ", subList=" + this.subList + ", typeView=" + this.typeView + ')';
    }

    public void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.categoryName);
        List<HomeSubItem> list = this.subList;
        // Flag 0 means the list is null and 1 means it is present, so a null list and an empty
        // list round-trip differently. A null list writes 0, while an empty list writes 1 and then
        // a size of 0.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            for (HomeSubItem subItem : list) {
                subItem.writeToParcel(parcel, i);
            }
        }
        parcel.writeInt(this.typeView);
    }

    public static final class Creator implements Parcelable.Creator<HomeItem> {
        public HomeItem createFromParcel(Parcel parcel) {
            NullChecks.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            ArrayList arrayList = null;
            if (parcel.readInt() != 0) {
                int readInt = parcel.readInt();
                arrayList = new ArrayList(readInt);
                int i = 0;
                // The loop reads exactly readInt entries, so a count of 0 yields an empty list
                // that is not null.
                while (i != readInt) {
                    i++;
                    arrayList.add(HomeSubItem.CREATOR.createFromParcel(parcel));
                }
            }
            // typeView was written after the list, so its readInt has to run here, after the loop
            // has used up every sub item. Reading it earlier would misalign the parcel.
            return new HomeItem(parcel.readInt(), readString, arrayList);
        }

        public HomeItem[] newArray(int i) {
            return new HomeItem[i];
        }
    }
}
