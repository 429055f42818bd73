/*
 * Builds ten fixed thumbnail lists on first access to the object, each holding twelve
 * HomeSubItems. thumbnails pairs a 1-based name with a 0-based position, so index 0 of
 * digitalSquareClocks is named digitalclock1 and has position 0.
 */
package data

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.HomeSubItem

/**
 * Each home category's clock thumbnails, in the order ClockPresets indexes them.
 */
object HomeSubItemLists {
    val digitalSquareClocks = thumbnails("digitalclock")
    val digitalRoundClocks = thumbnails("digitalroundclock")
    val roundClocks = thumbnails("round_clock")
    val squareClocks = thumbnails("squareclock")
    val earthClocks = thumbnails("earthclock")
    val carbonClocks = thumbnails("carbonclock")
    val eclipseClocks = thumbnails("eclipseclock")
    val neonClocks = thumbnails("neonclock")
    val modernClocks = thumbnails("modernclock")
    val antiqueClocks = thumbnails("antiqueclock")

    private fun thumbnails(prefix: String) =
        ArrayList((0 until 12).map { position -> HomeSubItem("$prefix${position + 1}", position) })
}
