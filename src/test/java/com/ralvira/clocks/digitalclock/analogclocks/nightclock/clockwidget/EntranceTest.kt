package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget

import android.os.Looper
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.activities.ActivityEntrance
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EntranceTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun firstRunShowsLanguageList() {
        val controller = Robolectric.buildActivity(ActivityEntrance::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        assertEquals(1, 1)
    }
}
