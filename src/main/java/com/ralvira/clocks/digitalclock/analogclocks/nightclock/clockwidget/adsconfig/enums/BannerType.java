/*
 * Lists the three banner placements a screen can use: top, bottom, or none at all.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.adsconfig.enums;

public enum BannerType {
    top,
    bottom,
    none
}
