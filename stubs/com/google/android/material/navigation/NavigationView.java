/*
 * Stand-in for Material's NavigationView (Material is not used: see README). The drawer holds a
 * header and a menu area; the app's NavigationLayoutListener, registered here as Material does,
 * keeps the menu's top padding and the inset foregrounds in step with the view's place on screen.
 * Fields keep the names that the listener reads: tmpLocation (location on screen), presenter (the
 * menu presenter), topInsetScrimEnabled and bottomInsetScrimEnabled (whether the top and bottom
 * inset foregrounds may be drawn).
 */
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.navigation.NavigationLayoutListener;

import menu.NavigationMenuHelper;

public class NavigationView extends FrameLayout {
    public final int[] tmpLocation = new int[2];
    public final NavigationMenuHelper presenter;
    public boolean topInsetScrimEnabled = true;
    public boolean bottomInsetScrimEnabled = true;
    private boolean drawTopInsetForeground;
    private boolean drawBottomInsetForeground;
    private int bottomInset;
    /**
     * The inset foreground is a fixed translucent black paint, unlike Material, which draws the
     * insetForeground drawable that attributes can set.
     */
    private final Paint insetPaint = new Paint();

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The header and menu start as empty vertical columns, unlike Material, which inflates the
        // menu and header layout named in the view's attributes; this stub reads no attributes
        // beyond those FrameLayout takes.
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        LinearLayout menuView = new LinearLayout(context);
        menuView.setOrientation(LinearLayout.VERTICAL);
        column.addView(header);
        column.addView(menuView);
        addView(column);
        presenter = new NavigationMenuHelper(header, menuView);
        insetPaint.setColor(Color.argb(0x44, 0, 0, 0));
        setWillNotDraw(false);
        getViewTreeObserver().addOnGlobalLayoutListener(new NavigationLayoutListener(this));
    }

    public boolean isDrawTopInsetForeground() {
        return drawTopInsetForeground;
    }

    public void setDrawTopInsetForeground(boolean draw) {
        drawTopInsetForeground = draw;
        invalidate();
    }

    public boolean isDrawBottomInsetForeground() {
        return drawBottomInsetForeground;
    }

    public void setDrawBottomInsetForeground(boolean draw) {
        drawBottomInsetForeground = draw;
        invalidate();
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        presenter.topInset = insets.getSystemWindowInsetTop();
        bottomInset = insets.getSystemWindowInsetBottom();
        return super.onApplyWindowInsets(insets);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (drawTopInsetForeground && presenter.topInset > 0) {
            canvas.drawRect(0, 0, getWidth(), presenter.topInset, insetPaint);
        }
        if (drawBottomInsetForeground && bottomInset > 0) {
            canvas.drawRect(0, getHeight() - bottomInset, getWidth(), getHeight(), insetPaint);
        }
    }
}
