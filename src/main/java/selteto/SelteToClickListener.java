package selteto;

import androidx.fragment.app.FragmentActivity;

import app.clockwidget.presets.ClockPresets;

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R;
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.AnalogClockItem;
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.DigitalClockItem;
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.collection.FragmentSelteTo;

import dialogs.AppDialog;

import checks.NullChecks;

import listeners.ItemClickListener;

/**
 * Handles a style pick in the clock collection. It sets the preset for the current category,
 * navigates to the wallpaper screen, and then may show a dialog.
 */
public final class SelteToClickListener implements ItemClickListener
{
    public final FragmentSelteTo collection;

    public SelteToClickListener(FragmentSelteTo collection)
    {
        this.collection = collection;
    }

    @Override
    public final void onItemClick(int paramInt)
    {
        FragmentSelteTo fragmentSelteTo = collection;
        String type = ((selteto.FragmentSelteToArgs)fragmentSelteTo.navArgs.getValue()).categoryName;
        NullChecks.checkNotNullParameter(type, "type");
        // Categories are matched one string resource at a time, and at most one branch assigns. An
        // unmatched category leaves both items as they were.
        if(NullChecks.areEqual(type, fragmentSelteTo.getString(R.string.digital_square_clocks)))
        {
            // Digital categories set only digitalClockItem. analogClockItem keeps whatever value
            // it already had and is still passed into the action below.
            fragmentSelteTo.digitalClockItem = ClockPresets.getDigitalClock(paramInt);
        }
        else if(NullChecks.areEqual(type, fragmentSelteTo.getString(R.string.digital_round_clocks)))
        {
            fragmentSelteTo.digitalClockItem = ClockPresets.getDigitalRoundClock(paramInt);
        }
        else if(NullChecks.areEqual(type, fragmentSelteTo.getString(R.string.round_clocks)))
        {
            // Analog categories set only analogClockItem. digitalClockItem keeps its earlier value
            // and is passed on with it.
            fragmentSelteTo.analogClockItem = ClockPresets.getRoundClock(paramInt);
        }
        else if(NullChecks.areEqual(type, fragmentSelteTo.getString(R.string.square_clocks)))
        {
            fragmentSelteTo.analogClockItem = ClockPresets.getSquareClock(paramInt);
        }
        else if(NullChecks.areEqual(type, fragmentSelteTo.getString(R.string.earth_clocks)))
        {
            fragmentSelteTo.analogClockItem = ClockPresets.getEarthClock(paramInt);
        }
        else if(NullChecks.areEqual(type, fragmentSelteTo.getString(R.string.carbon_clocks)))
        {
            fragmentSelteTo.analogClockItem = ClockPresets.getCarbonClock(paramInt);
        }
        else if(NullChecks.areEqual(type, fragmentSelteTo.getString(R.string.eclips_clocks)))
        {
            fragmentSelteTo.analogClockItem = ClockPresets.getEclipseClock(paramInt);
        }
        else if(NullChecks.areEqual(type, fragmentSelteTo.getString(R.string.neon_clocks)))
        {
            fragmentSelteTo.analogClockItem = ClockPresets.getNeonClock(paramInt);
        }
        else if(NullChecks.areEqual(type, fragmentSelteTo.getString(R.string.modern_clocks)))
        {
            fragmentSelteTo.analogClockItem = ClockPresets.getModernClock(paramInt);
        }
        else if(NullChecks.areEqual(type, fragmentSelteTo.getString(R.string.antique_clocks)))
        {
            fragmentSelteTo.analogClockItem = ClockPresets.getAntiqueClock(paramInt);
        }
        selteto.FragmentSelteToArgs args = (selteto.FragmentSelteToArgs)fragmentSelteTo.navArgs.getValue();
        AnalogClockItem analogClockItem = fragmentSelteTo.analogClockItem;
        DigitalClockItem digitalClockItem = fragmentSelteTo.digitalClockItem;
        // Both items are always passed, even if one is null or left over from an earlier pick.
        selteto.ActionToWallpaper action = new selteto.ActionToWallpaper(args.categoryName, analogClockItem, digitalClockItem);
        // Navigation runs before the dialog step, so it happens even when no dialog is shown.
        fragmentSelteTo.navigateTo(R.id.fragmentSelteTo, action);
        FragmentActivity activity = fragmentSelteTo.getActivity();
        // The dialog is shown only for a non-null result. Otherwise the pick ends after
        // navigating.
        if (activity != null)
        {
            AppDialog alertDialog = new AppDialog();
            alertDialog.show(activity, new ClockPresets());
        }
    }
}
