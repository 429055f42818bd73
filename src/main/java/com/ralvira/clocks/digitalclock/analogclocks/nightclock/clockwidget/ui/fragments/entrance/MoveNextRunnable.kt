/*
 * Polls state shared with the splash fragment. Each run either moves on, or increments
 * attemptCount and reposts itself. If attemptCount starts at 0, the move happens at most 10 × 500
 * = 5000 ms after the first run.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.entrance

/**
 * Moves on from the splash once the remote config fetch has answered; until then it checks again
 * every RETRY_DELAY_MS, and after MAX_ATTEMPTS checks it moves on anyway.
 */
class MoveNextRunnable(private val entrance: FragmentEntrance) : Runnable {
    override fun run() {
        if (entrance.fetchSucceeded || entrance.attemptCount >= MAX_ATTEMPTS) {
            FragmentEntranceMoveNext(entrance).invoke()
        } else {
            entrance.attemptCount++
            entrance.handler.postDelayed(this, RETRY_DELAY_MS)
        }
    }

    companion object {
        const val MAX_ATTEMPTS = 10
        const val RETRY_DELAY_MS = 500L
    }
}
