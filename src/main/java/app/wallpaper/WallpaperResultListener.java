/*
 * Handles an activity result for the wallpaper fragment it holds, and on success shows a toast
 * with the wallpaper-updated string through that fragment.
 */
package app.wallpaper;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import checks.NullChecks;

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R;
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.wallpaper.FragmentClockWallpaper;

public final class WallpaperResultListener implements ActivityResultCallback<ActivityResult> {
    public final FragmentClockWallpaper fragment;

    public WallpaperResultListener(FragmentClockWallpaper fragmentClockWallpaper) {
        this.fragment = fragmentClockWallpaper;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        // Both the held fragment and the incoming result are null-checked before the result code
        // is read.
        NullChecks.checkNotNullParameter(this.fragment, "this$0");
        NullChecks.checkNotNullParameter(activityResult, "result");
        // Only RESULT_OK shows the success message; any other value is ignored without feedback.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            // The message comes from the string resource and is shown through the fragment's
            // showToast.
            this.fragment.showToast(this.fragment.getString(R.string.wallpaper_updated_successfully));
        }
    }
}
