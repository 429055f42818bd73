/*
 * Connects this module's fifteen layout resources to their generated ViewDataBinding classes,
 * using two static tables filled when each class is first initialized. getLayoutId turns a root
 * view tag string into a layout resource id through InnerLayoutIdLookup. getDataBinder takes a
 * resource id, maps it to a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks that the
 * view's tag names the same layout, and then constructs the matching binding. collectDependencies
 * hands the data binding runtime the base adapters mapper as a further mapper. A layout must
 * appear in both tables, and its tag key must equal the string tested in the switch, or lookups
 * and validation disagree.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget;

import app.databinding.ActivityEntranceBinding;
import app.databinding.CategoryBinding;
import app.databinding.ClockCollectionItemBinding;
import app.databinding.FragmentClockCollectionBinding;
import app.databinding.FragmentClockWallpaperBinding;
import app.databinding.FragmentEntranceBinding;
import app.databinding.FragmentEntranceLanguageBinding;
import app.databinding.FragmentEntranceStartBinding;
import app.databinding.HomeSubItemBinding;
import app.databinding.LanguageDialogBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.LinearBinding;
import app.databinding.LoadingAdBinding;
import app.databinding.NavDrawerContentBinding;
import app.databinding.RecyclerViewBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless apart from the static tables below, so every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1, not 0, because SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYENTRANCE = 1;

  private static final int LAYOUT_FRAGMENTCLOCKCOLLECTION = 2;

  private static final int LAYOUT_FRAGMENTCLOCKWALLPAPER = 3;

  private static final int LAYOUT_FRAGMENTENTRANCE = 4;

  private static final int LAYOUT_FRAGMENTENTRANCELANGUAGE = 5;

  private static final int LAYOUT_FRAGMENTENTRANCESTART = 6;

  private static final int LAYOUT_FRAGMENTHOME = 7;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 8;

  private static final int LAYOUT_ITEMCLOCKCOLLECTION = 9;

  private static final int LAYOUT_ITEMHOME = 10;

  private static final int LAYOUT_ITEMLANGUAGE = 11;

  private static final int LAYOUT_ITEMSUBHOME = 12;

  private static final int LAYOUT_LOADINGAD = 13;

  private static final int LAYOUT_LOADINGADBANNER = 14;

  private static final int LAYOUT_NAVDRAWERCONTENT = 15;

  /**
   * Keyed by R.layout resource id, with the local constant as the value; sized for exactly the
   * fifteen puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each put pairs a resource id with the constant its switch case handles; a layout left out
    // here is treated as unknown and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entrance, LAYOUT_ACTIVITYENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clock_collection, LAYOUT_FRAGMENTCLOCKCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clock_wallpaper, LAYOUT_FRAGMENTCLOCKWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entrance, LAYOUT_FRAGMENTENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entrance_language, LAYOUT_FRAGMENTENTRANCELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entrance_start, LAYOUT_FRAGMENTENTRANCESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clock_collection, LAYOUT_ITEMCLOCKCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_home, LAYOUT_ITEMSUBHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_ad, LAYOUT_LOADINGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_ad_banner, LAYOUT_LOADINGADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_drawer_content, LAYOUT_NAVDRAWERCONTENT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.fragment_home gives 7 and reaches the LAYOUT_FRAGMENTHOME case, while
    // an id from another module gives 0, skips all checks and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A recognised layout must carry its tag on the root view; a missing tag is an error here,
      // not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so only unrecognised ids reach the final
      // return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYENTRANCE: {
          // The literal is the receiver of equals, so a tag of any other type or text simply fails
          // the test and leads to the IllegalArgumentException, which reports the tag that was
          // received.
          if ("layout/activity_entrance_0".equals(tag)) {
            return new ActivityEntranceBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_entrance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOCKCOLLECTION: {
          if ("layout/fragment_clock_collection_0".equals(tag)) {
            return new FragmentClockCollectionBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_clock_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOCKWALLPAPER: {
          if ("layout/fragment_clock_wallpaper_0".equals(tag)) {
            return new FragmentClockWallpaperBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_clock_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTRANCE: {
          if ("layout/fragment_entrance_0".equals(tag)) {
            return new FragmentEntranceBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_entrance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTRANCELANGUAGE: {
          if ("layout/fragment_entrance_language_0".equals(tag)) {
            return new FragmentEntranceLanguageBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_entrance_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTRANCESTART: {
          if ("layout/fragment_entrance_start_0".equals(tag)) {
            return new FragmentEntranceStartBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_entrance_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            // The binding class name does not follow the layout name here: fragment_home builds
            // RecyclerViewBinding. The same holds for fragment_language, item_home and
            // loading_ad_banner below.
            return new RecyclerViewBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            // fragment_language is bound with LanguageDialogBinding.
            return new LanguageDialogBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOCKCOLLECTION: {
          if ("layout/item_clock_collection_0".equals(tag)) {
            return new ClockCollectionItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_clock_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            // item_home is bound with CategoryBinding.
            return new CategoryBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new LanguageItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBHOME: {
          if ("layout/item_sub_home_0".equals(tag)) {
            return new HomeSubItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_sub_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGAD: {
          if ("layout/loading_ad_0".equals(tag)) {
            return new LoadingAdBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for loading_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGADBANNER: {
          if ("layout/loading_ad_banner_0".equals(tag)) {
            // loading_ad_banner is bound with LinearBinding.
            return new LinearBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for loading_ad_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVDRAWERCONTENT: {
          if ("layout/nav_drawer_content_0".equals(tag)) {
            return new NavDrawerContentBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for nav_drawer_content is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the id.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null before any lookup, so views[0] below always exists.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and no case constructs a binding, so this overload
    // returns null for every id unless it throws on a missing tag.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0, the same value used for an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_home_0" returns R.layout.item_home. An unknown string returns null
    // from the map, and the check below turns that null into 0 instead of unboxing it and throwing
    // a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag table in its own class, so the map is built the first time getLayoutId reads
   * sKeys rather than when the outer class loads.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Keys are the root view tags, each the layout path plus "_0", and they must match the
     * literals in getDataBinder exactly. Values are resource ids that also appear as keys of
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // The fifteen entries mirror the outer static block one for one; adding a layout means
      // adding it here, there, and as a switch case.
      sKeys.put("layout/activity_entrance_0", R.layout.activity_entrance);
      sKeys.put("layout/fragment_clock_collection_0", R.layout.fragment_clock_collection);
      sKeys.put("layout/fragment_clock_wallpaper_0", R.layout.fragment_clock_wallpaper);
      sKeys.put("layout/fragment_entrance_0", R.layout.fragment_entrance);
      sKeys.put("layout/fragment_entrance_language_0", R.layout.fragment_entrance_language);
      sKeys.put("layout/fragment_entrance_start_0", R.layout.fragment_entrance_start);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/item_clock_collection_0", R.layout.item_clock_collection);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_sub_home_0", R.layout.item_sub_home);
      sKeys.put("layout/loading_ad_0", R.layout.loading_ad);
      sKeys.put("layout/loading_ad_banner_0", R.layout.loading_ad_banner);
      sKeys.put("layout/nav_drawer_content_0", R.layout.nav_drawer_content);
    }
  }
}
