/*
 * Turns a clicked position into a clock preset and sends the user on to the wallpaper screen. It
 * reads the category from the fragment's navigation arguments, stores the preset in the fragment's
 * analog or digital field, builds the action from both fields and navigates. The fragment's fields
 * persist between clicks, so the action can carry a preset from an earlier pick.
 */
package collection;

import androidx.fragment.app.FragmentActivity;

import app.clockwidget.presets.ClockPresets;

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R;
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.AnalogClockItem;
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.DigitalClockItem;
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.collection.FragmentClockCollection;

import dialogs.AppDialog;

import checks.NullChecks;

import listeners.ItemClickListener;

/**
 * Handles a style pick in the clock collection. It sets the preset for the current category,
 * navigates to the wallpaper screen, and then may show a dialog.
 */
public final class ClockCollectionClickListener implements ItemClickListener
{
    /**
     * The fragment supplies the arguments and strings and also holds the chosen items, so this
     * listener writes into it directly.
     */
    public final FragmentClockCollection collection;

    public ClockCollectionClickListener(FragmentClockCollection collection)
    {
        this.collection = collection;
    }

    /**
     * paramInt is the clicked position, passed unchanged as the index to the matching ClockPresets
     * getter.
     */
    @Override
    public final void onItemClick(int paramInt)
    {
        FragmentClockCollection fragmentClockCollection = collection;
        // Each branch compares against getString of a resource, so the category must equal that
        // text in the current resources to match; getString throws IllegalStateException if the
        // fragment is not attached.
        String type = fragmentClockCollection.navArgs.getValue().categoryName;
        // A null category throws NullPointerException here, before any item is changed or
        // navigation happens.
        NullChecks.checkNotNullParameter(type, "type");
        // Categories are matched one string resource at a time, and at most one branch assigns. An
        // unmatched category leaves both items as they were.
        if(NullChecks.areEqual(type, fragmentClockCollection.getString(R.string.digital_square_clocks)))
        {
            // Digital categories set only digitalClockItem. analogClockItem keeps whatever value
            // it already had and is still passed into the action below.
            fragmentClockCollection.digitalClockItem = ClockPresets.getDigitalClock(paramInt);
        }
        else if(NullChecks.areEqual(type, fragmentClockCollection.getString(R.string.digital_round_clocks)))
        {
            fragmentClockCollection.digitalClockItem = ClockPresets.getDigitalRoundClock(paramInt);
        }
        else if(NullChecks.areEqual(type, fragmentClockCollection.getString(R.string.round_clocks)))
        {
            // Analog categories set only analogClockItem. digitalClockItem keeps its earlier value
            // and is passed on with it.
            fragmentClockCollection.analogClockItem = ClockPresets.getRoundClock(paramInt);
        }
        else if(NullChecks.areEqual(type, fragmentClockCollection.getString(R.string.square_clocks)))
        {
            fragmentClockCollection.analogClockItem = ClockPresets.getSquareClock(paramInt);
        }
        else if(NullChecks.areEqual(type, fragmentClockCollection.getString(R.string.earth_clocks)))
        {
            fragmentClockCollection.analogClockItem = ClockPresets.getEarthClock(paramInt);
        }
        else if(NullChecks.areEqual(type, fragmentClockCollection.getString(R.string.carbon_clocks)))
        {
            fragmentClockCollection.analogClockItem = ClockPresets.getCarbonClock(paramInt);
        }
        else if(NullChecks.areEqual(type, fragmentClockCollection.getString(R.string.eclips_clocks)))
        {
            fragmentClockCollection.analogClockItem = ClockPresets.getEclipseClock(paramInt);
        }
        else if(NullChecks.areEqual(type, fragmentClockCollection.getString(R.string.neon_clocks)))
        {
            fragmentClockCollection.analogClockItem = ClockPresets.getNeonClock(paramInt);
        }
        else if(NullChecks.areEqual(type, fragmentClockCollection.getString(R.string.modern_clocks)))
        {
            fragmentClockCollection.analogClockItem = ClockPresets.getModernClock(paramInt);
        }
        else if(NullChecks.areEqual(type, fragmentClockCollection.getString(R.string.antique_clocks)))
        {
            fragmentClockCollection.analogClockItem = ClockPresets.getAntiqueClock(paramInt);
        }
        FragmentClockCollectionArgs args = fragmentClockCollection.navArgs.getValue();
        AnalogClockItem analogClockItem = fragmentClockCollection.analogClockItem;
        // Suppose the same fragment handles two picks: position 2 in digital round clocks, then
        // position 5 in round clocks. digitalClockItem keeps the first pick, analogClockItem
        // becomes getRoundClock(5), and the action carries both.
        DigitalClockItem digitalClockItem = fragmentClockCollection.digitalClockItem;
        // Both items are always passed, even if one is null or left over from an earlier pick.
        ActionToWallpaper action = new ActionToWallpaper(args.categoryName, analogClockItem, digitalClockItem);
        // Navigation runs before the dialog step, so it happens even when no dialog is shown.
        fragmentClockCollection.navigateTo(R.id.fragmentSelteTo, action);
        // Read after navigating, so it reflects whether the fragment is still attached at that
        // point.
        FragmentActivity activity = fragmentClockCollection.getActivity();
        // The dialog is shown only for a non-null result. Otherwise the pick ends after
        // navigating.
        if (activity != null)
        {
            // A new dialog and a new ClockPresets are created on every pick; nothing is reused
            // between clicks.
            AppDialog alertDialog = new AppDialog();
            alertDialog.show(activity, new ClockPresets());
        }
    }
}
