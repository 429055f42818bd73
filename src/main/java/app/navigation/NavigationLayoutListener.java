/*
 * Re-evaluates a NavigationView's status-bar and navigation-bar scrims after every global layout.
 * Its screen position decides whether it sits behind the status bar, which in turn sets the menu's
 * top padding and the top scrim. The hosting activity's content height and navigation-bar colour
 * decide the bottom scrim.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

import menu.NavigationMenuHelper;

public final class NavigationLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    public NavigationLayoutListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        NavigationView navigationView = this.navigationView;
        navigationView.getLocationOnScreen(navigationView.tmpLocation);
        boolean atTop = navigationView.tmpLocation[1] == 0;
        NavigationMenuHelper presenter = navigationView.presenter;
        // Padding is recomputed only when the at-top state flips, and the top inset applies only
        // when the header is empty. For example, at y 0 with no header views the menu gets
        // topInset as its top padding, and once the view moves down the padding returns to 0.
        if (presenter.behindStatusBar != atTop) {
            presenter.behindStatusBar = atTop;
            boolean applyTopInset = false;
            if (presenter.headerLayout.getChildCount() == 0 && presenter.behindStatusBar) {
                applyTopInset = true;
            }
            int paddingTop = applyTopInset ? presenter.topInset : 0;
            View menuView = presenter.menuView;
            menuView.setPadding(0, paddingTop, 0, menuView.getPaddingBottom());
        }
        boolean drawBottom = false;
        navigationView.setDrawTopInsetForeground(atTop && navigationView.topInsetScrimEnabled);
        // Walk the context wrappers up to the hosting activity, if any.
        Context context = navigationView.getContext();
        Activity activity = null;
        while (true) {
            if (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                break;
            }
        }
        // Without an activity in the context chain, the bottom scrim keeps its previous state.
        // With one, the scrim is drawn only when the view is as tall as the content area, the
        // navigation bar colour has non-zero alpha and the bottom scrim is enabled.
        if (activity != null) {
            boolean fillsContent = activity.findViewById(android.R.id.content).getHeight() == navigationView.getHeight();
            boolean navBarVisible = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
            if (fillsContent && navBarVisible && navigationView.bottomInsetScrimEnabled) {
                drawBottom = true;
            }
            navigationView.setDrawBottomInsetForeground(drawBottom);
        }
    }
}
