/*
 * Describes one navigation action toward the clock wallpaper screen. It carries a category name
 * plus one analog and one digital clock item, and hands them to the Navigation library as a Bundle
 * keyed "category_name", "analog_item" and "digital_item". The action id is set at construction,
 * and equals, hashCode and toString all cover the same three fields.
 */
package collection;

import android.os.Bundle;
import android.os.Parcelable;

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R;
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.AnalogClockItem;
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.DigitalClockItem;

import checks.NullChecks;

import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class ActionToWallpaper implements NavDirections
{
    public final int actionId;
    public final String categoryName;
    public final AnalogClockItem analogItem;
    public final DigitalClockItem digitalItem;

    public ActionToWallpaper(String categoryName, AnalogClockItem analogItem, DigitalClockItem digitalItem)
    {
        this.categoryName = categoryName;
        this.analogItem = analogItem;
        this.digitalItem = digitalItem;
        // The id is the same resource for every instance, so only the arguments tell two actions
        // apart.
        actionId = R.id.action_fragmentSelteTo_to_fragmentClockWallpaper;
    }

    @Override
    public final Bundle getArguments()
    {
        Bundle result = new Bundle();
        result.putString("category_name", categoryName);
        Class<AnalogClockItem> clazz = AnalogClockItem.class;
        // The branch is picked from the declared class, not from the runtime value, so a null
        // analogItem still takes the Parcelable or Serializable path and is stored as null.
        if(Parcelable.class.isAssignableFrom(clazz))
        {
            result.putParcelable("analog_item", (Parcelable)analogItem);
        }
        else if(Serializable.class.isAssignableFrom(clazz))
        {
            result.putSerializable("analog_item", (Serializable)(Object)analogItem);
        }
        else
        {
            // Reached only if the item class implements neither interface, so getArguments throws
            // instead of returning a Bundle.
            throw new UnsupportedOperationException(AnalogClockItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        Class<DigitalClockItem> clazz2 = DigitalClockItem.class;
        if(Parcelable.class.isAssignableFrom(clazz2))
        {
            result.putParcelable("digital_item", (Parcelable)digitalItem);
        }
        else if(Serializable.class.isAssignableFrom(clazz2))
        {
            result.putSerializable("digital_item", (Serializable)(Object)digitalItem);
        }
        else
        {
            throw new UnsupportedOperationException(DigitalClockItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result;
    }

    @Override
    public final int getActionId()
    {
        return actionId;
    }

    @Override
    public final boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }
        if (!(o instanceof collection.ActionToWallpaper))
        {
            return false;
        }
        ActionToWallpaper that = (ActionToWallpaper)o;
        String categoryName = that.categoryName;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if(!NullChecks.areEqual(this.categoryName, categoryName))
        {
            return false;
        }
        if(!NullChecks.areEqual(analogItem, that.analogItem))
        {
            return false;
        }
        if(!NullChecks.areEqual(digitalItem, that.digitalItem))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // categoryName must be non-null here because its hashCode is called directly, while each
        // item adds 0 when null. For example, a category hash of 5 with both items null gives 31*5
        // = 155, then 155*31 = 4805, plus 0 = 4805.
        int result = categoryName.hashCode();
        result = 31*result;
        AnalogClockItem analogClockItem = analogItem;
        int hashCode;
        if(analogClockItem == null)
        {
            hashCode = 0;
        }
        else
        {
            hashCode = analogClockItem.hashCode();
        }
        result += hashCode;
        result = 31*result;
        DigitalClockItem digitalClockItem = digitalItem;
        return result + (digitalClockItem == null ? 0 : digitalClockItem.hashCode());
    }

    @Override
    public final String toString()
    {
        // The label inside the string names the navigation action, not this class.
        return "ActionFragmentSelteToToFragmentClockWallpaper(categoryName=" + categoryName + ", analogItem=" + analogItem + ", digitalItem=" + digitalItem + ")";
    }
}
