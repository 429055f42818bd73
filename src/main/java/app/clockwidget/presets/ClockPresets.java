/*
 * Maps a clock family and a zero-based position to a preset item built from string keys, and also
 * holds attribute id arrays, a supplier and lifecycle hooks behind a shared INSTANCE. Each static
 * getter builds a new twelve-element list on every call, filling it in order with items whose keys
 * are the family prefix plus a number from 1 to 12, then returns the element at the requested
 * index. Analog families yield an AnalogClockItem with five keys: the base key and its _bg, _hour,
 * _min and _sec variants. The two digital families yield a DigitalClockItem with only the base key
 * and its _bg variant. The getters share no state, so they may be called in any order and nothing
 * is cached between calls.
 */
package app.clockwidget.presets;

import callbacks.StateCallbacks;
import com.google.android.gms.internal.measurement.sa_2;
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R;
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.AnalogClockItem;
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.DigitalClockItem;

import java.util.ArrayList;

/**
 * Lookup tables of clock skin resource names; each getter returns the skin at the given position.
 */
public final class ClockPresets implements ValueSupplier, StateCallbacks {
    /**
     * Single shared instance; the class declares no instance fields, so every reference to it
     * behaves identically.
     */
    public static final ClockPresets INSTANCE = new ClockPresets();
    /**
     * Five attribute ids in fixed order: the platform's name attribute at index 0, then the app's
     * action, data, dataPattern and targetPackage attributes at indices 1 to 4. The final modifier
     * fixes only the array reference, so the order of its elements matters to any code that reads
     * them by index.
     */
    public static final int[] NAV_ATTRS = {
            android.R.attr.name, R.attr.action, R.attr.data, R.attr.dataPattern, R.attr.targetPackage
    };
    /**
     * One-element array holding the app's navGraph attribute id.
     */
    public static final int[] NAV_GRAPH_ATTRS = {R.attr.navGraph};
    /**
     * One-element array holding the app's graph attribute id.
     */
    public static final int[] GRAPH_ATTRS = {R.attr.graph};
    /**
     * One-element array holding the app's elevation attribute id.
     */
    public static final int[] ELEVATION_ATTRS = {R.attr.elevation};

    /**
     * Returns whatever b() yields on the object that zza() returns from the static field sa_2.q;
     * this class does no processing of its own.
     */
    @Override
    public Object get() {
        return sa_2.q.zza().b();
    }

    /**
     * All four StateCallbacks hooks are empty, so start, resume, pause and stop notifications
     * change nothing in this class.
     */
    @Override
    public void onStart() {}

    @Override
    public void onResume() {}

    @Override
    public void onPause() {}

    @Override
    public void onStop() {}

    /**
     * Valid positions are 0 to 11. Position 0 yields the eclipseclock1 item and position 11 yields
     * eclipseclock12. A negative value, or any value of 12 or more, makes ArrayList.get throw
     * IndexOutOfBoundsException.
     */
    public static AnalogClockItem getEclipseClock(int position) {
        // The list is rebuilt on every call, so each returned item is a new object, and changing
        // it affects no later call.
        ArrayList<AnalogClockItem> mList = new ArrayList<>();
        mList.add(new AnalogClockItem("eclipseclock1", "eclipseclock1_bg","eclipseclock1_hour", "eclipseclock1_min", "eclipseclock1_sec"));
        mList.add(new AnalogClockItem("eclipseclock2", "eclipseclock2_bg","eclipseclock2_hour", "eclipseclock2_min", "eclipseclock2_sec"));
        mList.add(new AnalogClockItem("eclipseclock3", "eclipseclock3_bg","eclipseclock3_hour", "eclipseclock3_min", "eclipseclock3_sec"));
        mList.add(new AnalogClockItem("eclipseclock4", "eclipseclock4_bg","eclipseclock4_hour", "eclipseclock4_min", "eclipseclock4_sec"));
        mList.add(new AnalogClockItem("eclipseclock5", "eclipseclock5_bg","eclipseclock5_hour", "eclipseclock5_min", "eclipseclock5_sec"));
        mList.add(new AnalogClockItem("eclipseclock6", "eclipseclock6_bg","eclipseclock6_hour", "eclipseclock6_min", "eclipseclock6_sec"));
        mList.add(new AnalogClockItem("eclipseclock7", "eclipseclock7_bg","eclipseclock7_hour", "eclipseclock7_min", "eclipseclock7_sec"));
        mList.add(new AnalogClockItem("eclipseclock8", "eclipseclock8_bg","eclipseclock8_hour", "eclipseclock8_min", "eclipseclock8_sec"));
        mList.add(new AnalogClockItem("eclipseclock9", "eclipseclock9_bg","eclipseclock9_hour", "eclipseclock9_min", "eclipseclock9_sec"));
        mList.add(new AnalogClockItem("eclipseclock10", "eclipseclock10_bg","eclipseclock10_hour", "eclipseclock10_min", "eclipseclock10_sec"));
        mList.add(new AnalogClockItem("eclipseclock11", "eclipseclock11_bg","eclipseclock11_hour", "eclipseclock11_min", "eclipseclock11_sec"));
        mList.add(new AnalogClockItem("eclipseclock12", "eclipseclock12_bg","eclipseclock12_hour", "eclipseclock12_min", "eclipseclock12_sec"));

        // The index is the preset number minus one: position 4 reaches the fifth add, whose keys
        // all start with eclipseclock5.
        return mList.get(position);
    }

    /**
     * Uses the same zero-based scheme as the eclipse table with the modernclock prefix. Position 2
     * gives modernclock3 with modernclock3_bg, modernclock3_hour, modernclock3_min and
     * modernclock3_sec.
     */
    public static AnalogClockItem getModernClock(int position) {
        ArrayList<AnalogClockItem> mList = new ArrayList<>();
        mList.add(new AnalogClockItem("modernclock1", "modernclock1_bg","modernclock1_hour", "modernclock1_min", "modernclock1_sec"));
        mList.add(new AnalogClockItem("modernclock2", "modernclock2_bg","modernclock2_hour", "modernclock2_min", "modernclock2_sec"));
        mList.add(new AnalogClockItem("modernclock3", "modernclock3_bg","modernclock3_hour", "modernclock3_min", "modernclock3_sec"));
        mList.add(new AnalogClockItem("modernclock4", "modernclock4_bg","modernclock4_hour", "modernclock4_min", "modernclock4_sec"));
        mList.add(new AnalogClockItem("modernclock5", "modernclock5_bg","modernclock5_hour", "modernclock5_min", "modernclock5_sec"));
        mList.add(new AnalogClockItem("modernclock6", "modernclock6_bg","modernclock6_hour", "modernclock6_min", "modernclock6_sec"));
        mList.add(new AnalogClockItem("modernclock7", "modernclock7_bg","modernclock7_hour", "modernclock7_min", "modernclock7_sec"));
        mList.add(new AnalogClockItem("modernclock8", "modernclock8_bg","modernclock8_hour", "modernclock8_min", "modernclock8_sec"));
        mList.add(new AnalogClockItem("modernclock9", "modernclock9_bg","modernclock9_hour", "modernclock9_min", "modernclock9_sec"));
        mList.add(new AnalogClockItem("modernclock10", "modernclock10_bg","modernclock10_hour", "modernclock10_min", "modernclock10_sec"));
        mList.add(new AnalogClockItem("modernclock11", "modernclock11_bg","modernclock11_hour", "modernclock11_min", "modernclock11_sec"));
        mList.add(new AnalogClockItem("modernclock12", "modernclock12_bg","modernclock12_hour", "modernclock12_min", "modernclock12_sec"));

        // Out-of-range positions such as -1 or 12 throw IndexOutOfBoundsException; no default item
        // is returned.
        return mList.get(position);
    }

    /**
     * Twelve antiqueclock entries are added in ascending order. The list order is the only mapping
     * from position to preset, so inserting or reordering an add line shifts every later position.
     */
    public static AnalogClockItem getAntiqueClock(int position) {
        ArrayList<AnalogClockItem> mList = new ArrayList<>();
        mList.add(new AnalogClockItem("antiqueclock1", "antiqueclock1_bg","antiqueclock1_hour", "antiqueclock1_min", "antiqueclock1_sec"));
        mList.add(new AnalogClockItem("antiqueclock2", "antiqueclock2_bg","antiqueclock2_hour", "antiqueclock2_min", "antiqueclock2_sec"));
        mList.add(new AnalogClockItem("antiqueclock3", "antiqueclock3_bg","antiqueclock3_hour", "antiqueclock3_min", "antiqueclock3_sec"));
        mList.add(new AnalogClockItem("antiqueclock4", "antiqueclock4_bg","antiqueclock4_hour", "antiqueclock4_min", "antiqueclock4_sec"));
        mList.add(new AnalogClockItem("antiqueclock5", "antiqueclock5_bg","antiqueclock5_hour", "antiqueclock5_min", "antiqueclock5_sec"));
        mList.add(new AnalogClockItem("antiqueclock6", "antiqueclock6_bg","antiqueclock6_hour", "antiqueclock6_min", "antiqueclock6_sec"));
        mList.add(new AnalogClockItem("antiqueclock7", "antiqueclock7_bg","antiqueclock7_hour", "antiqueclock7_min", "antiqueclock7_sec"));
        mList.add(new AnalogClockItem("antiqueclock8", "antiqueclock8_bg","antiqueclock8_hour", "antiqueclock8_min", "antiqueclock8_sec"));
        mList.add(new AnalogClockItem("antiqueclock9", "antiqueclock9_bg","antiqueclock9_hour", "antiqueclock9_min", "antiqueclock9_sec"));
        mList.add(new AnalogClockItem("antiqueclock10", "antiqueclock10_bg","antiqueclock10_hour", "antiqueclock10_min", "antiqueclock10_sec"));
        mList.add(new AnalogClockItem("antiqueclock11", "antiqueclock11_bg","antiqueclock11_hour", "antiqueclock11_min", "antiqueclock11_sec"));
        mList.add(new AnalogClockItem("antiqueclock12", "antiqueclock12_bg","antiqueclock12_hour", "antiqueclock12_min", "antiqueclock12_sec"));

        // Position 11 returns antiqueclock12, the last element; there is no wraparound, so
        // position 12 throws.
        return mList.get(position);
    }

    /**
     * Carbon presets follow the same five-key pattern. For position 7, the eighth add supplies
     * carbonclock8 and its _bg, _hour, _min and _sec keys.
     */
    public static AnalogClockItem getCarbonClock(int position) {
        ArrayList<AnalogClockItem> mList = new ArrayList<>();
        mList.add(new AnalogClockItem("carbonclock1", "carbonclock1_bg","carbonclock1_hour", "carbonclock1_min", "carbonclock1_sec"));
        mList.add(new AnalogClockItem("carbonclock2", "carbonclock2_bg","carbonclock2_hour", "carbonclock2_min", "carbonclock2_sec"));
        mList.add(new AnalogClockItem("carbonclock3", "carbonclock3_bg","carbonclock3_hour", "carbonclock3_min", "carbonclock3_sec"));
        mList.add(new AnalogClockItem("carbonclock4", "carbonclock4_bg","carbonclock4_hour", "carbonclock4_min", "carbonclock4_sec"));
        mList.add(new AnalogClockItem("carbonclock5", "carbonclock5_bg","carbonclock5_hour", "carbonclock5_min", "carbonclock5_sec"));
        mList.add(new AnalogClockItem("carbonclock6", "carbonclock6_bg","carbonclock6_hour", "carbonclock6_min", "carbonclock6_sec"));
        mList.add(new AnalogClockItem("carbonclock7", "carbonclock7_bg","carbonclock7_hour", "carbonclock7_min", "carbonclock7_sec"));
        mList.add(new AnalogClockItem("carbonclock8", "carbonclock8_bg","carbonclock8_hour", "carbonclock8_min", "carbonclock8_sec"));
        mList.add(new AnalogClockItem("carbonclock9", "carbonclock9_bg","carbonclock9_hour", "carbonclock9_min", "carbonclock9_sec"));
        mList.add(new AnalogClockItem("carbonclock10", "carbonclock10_bg","carbonclock10_hour", "carbonclock10_min", "carbonclock10_sec"));
        mList.add(new AnalogClockItem("carbonclock11", "carbonclock11_bg","carbonclock11_hour", "carbonclock11_min", "carbonclock11_sec"));
        mList.add(new AnalogClockItem("carbonclock12", "carbonclock12_bg","carbonclock12_hour", "carbonclock12_min", "carbonclock12_sec"));

        // The element is returned directly from the local list, which nothing references once the
        // method returns.
        return mList.get(position);
    }

    /**
     * Returns a DigitalClockItem carrying only two keys, the base key and its _bg variant, with no
     * hand keys. Position 0 gives digitalroundclock1 and digitalroundclock1_bg.
     */
    public static DigitalClockItem getDigitalRoundClock(int position) {
        ArrayList<DigitalClockItem> mList = new ArrayList<>();
        mList.add(new DigitalClockItem("digitalroundclock1", "digitalroundclock1_bg"));
        mList.add(new DigitalClockItem("digitalroundclock2", "digitalroundclock2_bg"));
        mList.add(new DigitalClockItem("digitalroundclock3", "digitalroundclock3_bg"));
        mList.add(new DigitalClockItem("digitalroundclock4", "digitalroundclock4_bg"));
        mList.add(new DigitalClockItem("digitalroundclock5", "digitalroundclock5_bg"));
        mList.add(new DigitalClockItem("digitalroundclock6", "digitalroundclock6_bg"));
        mList.add(new DigitalClockItem("digitalroundclock7", "digitalroundclock7_bg"));
        mList.add(new DigitalClockItem("digitalroundclock8", "digitalroundclock8_bg"));
        mList.add(new DigitalClockItem("digitalroundclock9", "digitalroundclock9_bg"));
        mList.add(new DigitalClockItem("digitalroundclock10", "digitalroundclock10_bg"));
        mList.add(new DigitalClockItem("digitalroundclock11", "digitalroundclock11_bg"));
        mList.add(new DigitalClockItem("digitalroundclock12", "digitalroundclock12_bg"));

        // As with the analog tables, only positions 0 to 11 are valid, and anything else throws
        // from ArrayList.get.
        return mList.get(position);
    }

    /**
     * Uses the same two-key layout as getDigitalRoundClock under the digitalclock prefix. Position
     * 9 gives digitalclock10 and digitalclock10_bg.
     */
    public static DigitalClockItem getDigitalClock(int position) {
        ArrayList<DigitalClockItem> mList = new ArrayList<>();
        mList.add(new DigitalClockItem("digitalclock1", "digitalclock1_bg"));
        mList.add(new DigitalClockItem("digitalclock2", "digitalclock2_bg"));
        mList.add(new DigitalClockItem("digitalclock3", "digitalclock3_bg"));
        mList.add(new DigitalClockItem("digitalclock4", "digitalclock4_bg"));
        mList.add(new DigitalClockItem("digitalclock5", "digitalclock5_bg"));
        mList.add(new DigitalClockItem("digitalclock6", "digitalclock6_bg"));
        mList.add(new DigitalClockItem("digitalclock7", "digitalclock7_bg"));
        mList.add(new DigitalClockItem("digitalclock8", "digitalclock8_bg"));
        mList.add(new DigitalClockItem("digitalclock9", "digitalclock9_bg"));
        mList.add(new DigitalClockItem("digitalclock10", "digitalclock10_bg"));
        mList.add(new DigitalClockItem("digitalclock11", "digitalclock11_bg"));
        mList.add(new DigitalClockItem("digitalclock12", "digitalclock12_bg"));


        // Each call allocates twelve items to return one, so a caller looping over positions 0 to
        // 11 builds 144 items in total.
        return mList.get(position);
    }

    /**
     * Earth presets use the five-key analog layout. Position 5 gives earthclock6 with
     * earthclock6_bg, earthclock6_hour, earthclock6_min and earthclock6_sec.
     */
    public static AnalogClockItem getEarthClock(int position) {
        ArrayList<AnalogClockItem> mList = new ArrayList<>();
        mList.add(new AnalogClockItem("earthclock1", "earthclock1_bg","earthclock1_hour", "earthclock1_min", "earthclock1_sec"));
        mList.add(new AnalogClockItem("earthclock2", "earthclock2_bg","earthclock2_hour", "earthclock2_min", "earthclock2_sec"));
        mList.add(new AnalogClockItem("earthclock3", "earthclock3_bg","earthclock3_hour", "earthclock3_min", "earthclock3_sec"));
        mList.add(new AnalogClockItem("earthclock4", "earthclock4_bg","earthclock4_hour", "earthclock4_min", "earthclock4_sec"));
        mList.add(new AnalogClockItem("earthclock5", "earthclock5_bg","earthclock5_hour", "earthclock5_min", "earthclock5_sec"));
        mList.add(new AnalogClockItem("earthclock6", "earthclock6_bg","earthclock6_hour", "earthclock6_min", "earthclock6_sec"));
        mList.add(new AnalogClockItem("earthclock7", "earthclock7_bg","earthclock7_hour", "earthclock7_min", "earthclock7_sec"));
        mList.add(new AnalogClockItem("earthclock8", "earthclock8_bg","earthclock8_hour", "earthclock8_min", "earthclock8_sec"));
        mList.add(new AnalogClockItem("earthclock9", "earthclock9_bg","earthclock9_hour", "earthclock9_min", "earthclock9_sec"));
        mList.add(new AnalogClockItem("earthclock10", "earthclock10_bg","earthclock10_hour", "earthclock10_min", "earthclock10_sec"));
        mList.add(new AnalogClockItem("earthclock11", "earthclock11_bg","earthclock11_hour", "earthclock11_min", "earthclock11_sec"));
        mList.add(new AnalogClockItem("earthclock12", "earthclock12_bg","earthclock12_hour", "earthclock12_min", "earthclock12_sec"));

        // Positions outside 0 to 11 throw IndexOutOfBoundsException here, the same as in the other
        // tables.
        return mList.get(position);
    }


    /**
     * Neon presets map position n to neonclock followed by n plus one. Position 10 therefore gives
     * neonclock11 and its four suffixed keys.
     */
    public static AnalogClockItem getNeonClock(int position) {
        ArrayList<AnalogClockItem> mList = new ArrayList<>();
        mList.add(new AnalogClockItem("neonclock1", "neonclock1_bg","neonclock1_hour", "neonclock1_min", "neonclock1_sec"));
        mList.add(new AnalogClockItem("neonclock2", "neonclock2_bg","neonclock2_hour", "neonclock2_min", "neonclock2_sec"));
        mList.add(new AnalogClockItem("neonclock3", "neonclock3_bg","neonclock3_hour", "neonclock3_min", "neonclock3_sec"));
        mList.add(new AnalogClockItem("neonclock4", "neonclock4_bg","neonclock4_hour", "neonclock4_min", "neonclock4_sec"));
        mList.add(new AnalogClockItem("neonclock5", "neonclock5_bg","neonclock5_hour", "neonclock5_min", "neonclock5_sec"));
        mList.add(new AnalogClockItem("neonclock6", "neonclock6_bg","neonclock6_hour", "neonclock6_min", "neonclock6_sec"));
        mList.add(new AnalogClockItem("neonclock7", "neonclock7_bg","neonclock7_hour", "neonclock7_min", "neonclock7_sec"));
        mList.add(new AnalogClockItem("neonclock8", "neonclock8_bg","neonclock8_hour", "neonclock8_min", "neonclock8_sec"));
        mList.add(new AnalogClockItem("neonclock9", "neonclock9_bg","neonclock9_hour", "neonclock9_min", "neonclock9_sec"));
        mList.add(new AnalogClockItem("neonclock10", "neonclock10_bg","neonclock10_hour", "neonclock10_min", "neonclock10_sec"));
        mList.add(new AnalogClockItem("neonclock11", "neonclock11_bg","neonclock11_hour", "neonclock11_min", "neonclock11_sec"));
        mList.add(new AnalogClockItem("neonclock12", "neonclock12_bg","neonclock12_hour", "neonclock12_min", "neonclock12_sec"));

        // The twelfth add, neonclock12, sits at index 11, the highest position accepted.
        return mList.get(position);
    }


    /**
     * These keys have an underscore before the number, so position 0 gives round_clock1,
     * round_clock1_bg and so on. A caller comparing keys must expect the round_clock form here,
     * unlike the digitalroundclock prefix used by getDigitalRoundClock.
     */
    public static AnalogClockItem getRoundClock(int position) {
        ArrayList<AnalogClockItem> mList = new ArrayList<>();
        mList.add(new AnalogClockItem("round_clock1", "round_clock1_bg","round_clock1_hour", "round_clock1_min", "round_clock1_sec"));
        mList.add(new AnalogClockItem("round_clock2", "round_clock2_bg","round_clock2_hour", "round_clock2_min", "round_clock2_sec"));
        mList.add(new AnalogClockItem("round_clock3", "round_clock3_bg","round_clock3_hour", "round_clock3_min", "round_clock3_sec"));
        mList.add(new AnalogClockItem("round_clock4", "round_clock4_bg","round_clock4_hour", "round_clock4_min", "round_clock4_sec"));
        mList.add(new AnalogClockItem("round_clock5", "round_clock5_bg","round_clock5_hour", "round_clock5_min", "round_clock5_sec"));
        mList.add(new AnalogClockItem("round_clock6", "round_clock6_bg","round_clock6_hour", "round_clock6_min", "round_clock6_sec"));
        mList.add(new AnalogClockItem("round_clock7", "round_clock7_bg","round_clock7_hour", "round_clock7_min", "round_clock7_sec"));
        mList.add(new AnalogClockItem("round_clock8", "round_clock8_bg","round_clock8_hour", "round_clock8_min", "round_clock8_sec"));
        mList.add(new AnalogClockItem("round_clock9", "round_clock9_bg","round_clock9_hour", "round_clock9_min", "round_clock9_sec"));
        mList.add(new AnalogClockItem("round_clock10", "round_clock10_bg","round_clock10_hour", "round_clock10_min", "round_clock10_sec"));
        mList.add(new AnalogClockItem("round_clock11", "round_clock11_bg","round_clock11_hour", "round_clock11_min", "round_clock11_sec"));
        mList.add(new AnalogClockItem("round_clock12", "round_clock12_bg","round_clock12_hour", "round_clock12_min", "round_clock12_sec"));

        return mList.get(position);
    }

    /**
     * Last of the analog tables, again with twelve entries at positions 0 to 11. Position 3 gives
     * squareclock4 with squareclock4_bg, squareclock4_hour, squareclock4_min and squareclock4_sec.
     */
    public static AnalogClockItem getSquareClock(int position) {
        ArrayList<AnalogClockItem> mList = new ArrayList<>();
        mList.add(new AnalogClockItem("squareclock1", "squareclock1_bg","squareclock1_hour", "squareclock1_min", "squareclock1_sec"));
        mList.add(new AnalogClockItem("squareclock2", "squareclock2_bg","squareclock2_hour", "squareclock2_min", "squareclock2_sec"));
        mList.add(new AnalogClockItem("squareclock3", "squareclock3_bg","squareclock3_hour", "squareclock3_min", "squareclock3_sec"));
        mList.add(new AnalogClockItem("squareclock4", "squareclock4_bg","squareclock4_hour", "squareclock4_min", "squareclock4_sec"));
        mList.add(new AnalogClockItem("squareclock5", "squareclock5_bg","squareclock5_hour", "squareclock5_min", "squareclock5_sec"));
        mList.add(new AnalogClockItem("squareclock6", "squareclock6_bg","squareclock6_hour", "squareclock6_min", "squareclock6_sec"));
        mList.add(new AnalogClockItem("squareclock7", "squareclock7_bg","squareclock7_hour", "squareclock7_min", "squareclock7_sec"));
        mList.add(new AnalogClockItem("squareclock8", "squareclock8_bg","squareclock8_hour", "squareclock8_min", "squareclock8_sec"));
        mList.add(new AnalogClockItem("squareclock9", "squareclock9_bg","squareclock9_hour", "squareclock9_min", "squareclock9_sec"));
        mList.add(new AnalogClockItem("squareclock10", "squareclock10_bg","squareclock10_hour", "squareclock10_min", "squareclock10_sec"));
        mList.add(new AnalogClockItem("squareclock11", "squareclock11_bg","squareclock11_hour", "squareclock11_min", "squareclock11_sec"));
        mList.add(new AnalogClockItem("squareclock12", "squareclock12_bg","squareclock12_hour", "squareclock12_min", "squareclock12_sec"));

        // Like every getter here, it returns the stored element itself, and nothing keeps a
        // reference to the list after the method returns.
        return mList.get(position);
    }
}
