/* Stand-in for Material's navigation menu presenter (Material is not used: see README). */
package menu;

import android.view.View;
import android.widget.LinearLayout;

public final class NavigationMenuHelper {
    /** Whether the drawer's top edge lies behind the status bar. */
    public boolean behindStatusBar = true;
    /** The status bar height that the menu is padded by while behind it. */
    public int topInset;
    public final LinearLayout headerLayout;
    public final View menuView;

    public NavigationMenuHelper(LinearLayout headerLayout, View menuView) {
        this.headerLayout = headerLayout;
        this.menuView = menuView;
    }
}
