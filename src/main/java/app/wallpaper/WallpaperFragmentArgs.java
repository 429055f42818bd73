/*
 * Carries the wallpaper screen's navigation arguments: a category name plus an analog and a
 * digital clock item. fromBundle rebuilds them from a Bundle, requiring all three keys and a
 * non-null category. equals, hashCode and toString compare, hash and print all three fields.
 */
package app.wallpaper;

import android.os.Bundle;
import android.os.Parcelable;

import checks.NullChecks;

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.AnalogClockItem;
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.DigitalClockItem;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class WallpaperFragmentArgs implements NavArgs {
    public final AnalogClockItem analogItem;
    public final String categoryName;
    public final DigitalClockItem digitalItem;

    public WallpaperFragmentArgs(String categoryName, AnalogClockItem analogItem, DigitalClockItem digitalItem) {
        this.categoryName = categoryName;
        this.analogItem = analogItem;
        this.digitalItem = digitalItem;
    }

    /**
     * Throws IllegalArgumentException when any key is missing or the category is null; the item
     * keys must exist, but their values may be null.
     */
    public static final WallpaperFragmentArgs fromBundle(Bundle bundle) {
        NullChecks.checkNotNullParameter(bundle, "bundle");
        // Sets the app's class loader so the bundle can restore the item classes stored in it.
        bundle.setClassLoader(WallpaperFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("category_name")) {
            throw new IllegalArgumentException("Required argument \"category_name\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("category_name");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"category_name\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("analog_item")) {
            throw new IllegalArgumentException("Required argument \"analog_item\" is missing and does not have an android:defaultValue");
        }
        // These checks test the item classes themselves, not the stored values, so they give the
        // same result on every call.
        if (!Parcelable.class.isAssignableFrom(AnalogClockItem.class) && !Serializable.class.isAssignableFrom(AnalogClockItem.class)) {
            throw new UnsupportedOperationException(AnalogClockItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A stored value of any other type makes this cast throw ClassCastException.
        AnalogClockItem analogClockItem = (AnalogClockItem) bundle.get("analog_item");
        if (!bundle.containsKey("digital_item")) {
            throw new IllegalArgumentException("Required argument \"digital_item\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(DigitalClockItem.class) && !Serializable.class.isAssignableFrom(DigitalClockItem.class)) {
            throw new UnsupportedOperationException(DigitalClockItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return new WallpaperFragmentArgs(string, analogClockItem, (DigitalClockItem) bundle.get("digital_item"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WallpaperFragmentArgs)) {
            return false;
        }
        WallpaperFragmentArgs wallpaperFragmentArgs = (WallpaperFragmentArgs) obj;
        // Fields are compared null-safely, so two instances with null items are equal when their
        // categories match.
        if (!NullChecks.areEqual(this.categoryName, wallpaperFragmentArgs.categoryName) || !NullChecks.areEqual(this.analogItem, wallpaperFragmentArgs.analogItem) || !NullChecks.areEqual(this.digitalItem, wallpaperFragmentArgs.digitalItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with a multiplier of 31 and counts null items as 0: ((category
        // * 31) + analog) * 31 + digital. The category is hashed without a null check.
        int hashCode = this.categoryName.hashCode() * 31;
        AnalogClockItem analogClockItem = this.analogItem;
        int hashCode2 = (hashCode + (analogClockItem == null ? 0 : analogClockItem.hashCode())) * 31;
        DigitalClockItem digitalClockItem = this.digitalItem;
        return hashCode2 + (digitalClockItem != null ? digitalClockItem.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is FragmentClockWallpaperArgs, not this class's name.
        return "FragmentClockWallpaperArgs(categoryName=" + this.categoryName + ", analogItem=" + this.analogItem + ", digitalItem=" + this.digitalItem + ")";
    }
}
