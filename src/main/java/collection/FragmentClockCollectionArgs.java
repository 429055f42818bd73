/*
 * Carries the two navigation arguments of the clock collection screen: category_name as a string
 * and home_item as a HomeItem. fromBundle first sets the Bundle's class loader. It then checks
 * each key in turn and throws before constructing anything, so every instance it returns has both
 * values set. The public constructor takes its values as given. equals compares both fields, and
 * hashCode folds them together with the usual multiply-by-31 step.
 */
package collection;

import android.os.Bundle;
import android.os.Parcelable;

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.HomeItem;

import checks.NullChecks;

import androidx.navigation.NavArgs;

import java.io.Serializable;

/**
 * Arguments for the collection screen. Both fields are required and non-null when built by
 * fromBundle.
 */
public final class FragmentClockCollectionArgs implements NavArgs
{
    /**
     * FragmentClockCollection reads this value to choose which fixed list of clock items to show.
     */
    public final String categoryName;
    public final HomeItem homeItem;

    /**
     * Nothing is checked here, so hashCode and the non-null promise depend on the caller passing
     * two non-null values.
     */
    public FragmentClockCollectionArgs(String categoryName, HomeItem homeItem)
    {
        this.categoryName = categoryName;
        this.homeItem = homeItem;
    }

    public static final FragmentClockCollectionArgs fromBundle(Bundle bundle)
    {
        NullChecks.checkNotNullParameter(bundle, "bundle");
        // Sets the app's class loader so the HomeItem object stored in the bundle can be
        // unmarshalled.
        bundle.setClassLoader(collection.FragmentClockCollectionArgs.class.getClassLoader());
        // A missing key and a stored null are checked separately, and both throw
        // IllegalArgumentException.
        if(!bundle.containsKey("category_name"))
        {
            throw new IllegalArgumentException("Required argument \"category_name\" is missing and does not have an android:defaultValue");
        }
        // getString also gives null when the key holds a value that is not a String, so that case
        // ends in the null-value exception below as well.
        String categoryName = bundle.getString("category_name");
        if(categoryName == null)
        {
            throw new IllegalArgumentException("Argument \"category_name\" is marked as non-null but was passed a null value.");
        }
        if(!bundle.containsKey("home_item"))
        {
            throw new IllegalArgumentException("Required argument \"home_item\" is missing and does not have an android:defaultValue");
        }
        Class<HomeItem> clazz = HomeItem.class;
        // Checks the declared type before reading. The read fails only if HomeItem implements
        // neither interface.
        if(!Parcelable.class.isAssignableFrom(clazz) && !Serializable.class.isAssignableFrom(clazz))
        {
            throw new UnsupportedOperationException(clazz.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get is untyped, so a value of another type under this key fails on this cast.
        HomeItem homeItem = (HomeItem)bundle.get("home_item");
        if(homeItem == null)
        {
            throw new IllegalArgumentException("Argument \"home_item\" is marked as non-null but was passed a null value.");
        }
        return new FragmentClockCollectionArgs(categoryName, homeItem);
    }

    @Override
    public final boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }
        // A null o fails the instanceof test and returns false, so equals never throws on null.
        if (!(o instanceof collection.FragmentClockCollectionArgs))
        {
            return false;
        }
        FragmentClockCollectionArgs that = (FragmentClockCollectionArgs)o;
        String categoryName = that.categoryName;
        if(!NullChecks.areEqual(this.categoryName, categoryName))
        {
            return false;
        }
        if(!NullChecks.areEqual(homeItem, that.homeItem))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Both fields are dereferenced, so this relies on them being non-null. For example, hashes
        // 10 and 3 give 10*31+3 = 313.
        int result = categoryName.hashCode();
        result = result * 31;
        result += homeItem.hashCode();
        return result;
    }

    @Override
    public final String toString()
    {
        return "FragmentClockCollectionArgs(categoryName=" + categoryName + ", homeItem=" + homeItem + ")";
    }
}
