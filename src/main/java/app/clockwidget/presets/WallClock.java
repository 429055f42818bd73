/*
 * A shared static slot that stays null until something assigns it.
 */
package app.clockwidget.presets;

/**
 * The system clock, shared through instance.
 */
public final class WallClock {
    public static WallClock instance;
}
