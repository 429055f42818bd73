/*
 * Previews a chosen clock in a square box and opens the system live-wallpaper picker for it. The
 * clock arrives through navigation arguments as an analog or a digital item; its image is shown,
 * and on tap the item is stored in WallpaperSettings before the picker is launched. The category
 * name argument decides which service the picker is given: the two digital category titles select
 * the digital service and any other name the analog one. The picker's result is delivered to
 * WallpaperResultListener.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.wallpaper

import settings.WallpaperSettings
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import app.clockwidget.presets.Logger
import app.clockwidget.presets.ScreenMetrics
import app.databinding.FragmentClockWallpaperBinding
import app.wallpaper.WallpaperFragmentArgs
import app.wallpaper.WallpaperResultListener
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.adapters.singleClick
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.services.AnalogWallpaperService
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.services.DigitalWallpaperService
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.base.BaseFragment

class FragmentClockWallpaper : BaseFragment<FragmentClockWallpaperBinding>(R.layout.fragment_clock_wallpaper) {
    private val wallpaperArgs: WallpaperFragmentArgs by navArgs()
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created; registering later, such as inside the click handler, would throw.
     */
    private val wallpaperLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WallpaperResultListener(this))

    override fun initViews() {
        binding.preview.requestLayout()
        // Width and height both use 85% of the screen width, giving a square preview; a 1080 px
        // wide screen gives 918 px per side.
        binding.preview.layoutParams.width = (ScreenMetrics.screenWidth(activity) * .85).toInt()
        binding.preview.layoutParams.height = (ScreenMetrics.screenWidth(activity) * .85).toInt()

        wallpaperArgs.analogItem?.let {
            binding.clockImage = it.clockImage
        }

        // If both items were passed, the digital image wins because it is assigned second.
        wallpaperArgs.digitalItem?.let {
            binding.clockImage = it.clockImage
        }


        binding.btnSetWallpaper.singleClick {
            wallpaperArgs.analogItem?.let {
                WallpaperSettings.analogClockItem = it
            }

            wallpaperArgs.digitalItem?.let {
                WallpaperSettings.digitalClockItem = it
            }

            // Resolved in the current language, so the match works only when categoryName holds
            // the localized title, as the home screen's category titles do.
            val digitalSquareClocks=getString(R.string.digital_square_clocks)
            val digitalRoundClocks=getString(R.string.digital_round_clocks)

            // Digital categories use the digital live wallpaper service, all others the analog one
            if (wallpaperArgs.categoryName == digitalSquareClocks || wallpaperArgs.categoryName == digitalRoundClocks) {
                try {
                    val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                    intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(requireContext(), DigitalWallpaperService::class.java))
                    wallpaperLauncher.launch(intent)
                } catch (e: Exception) {
                    Logger.log("setDigitalWallpaperTAG", e)
                    showToast("Oh no! Something happened, Please try again")
                }
            } else {
                try {
                    val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                    intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(requireContext(), AnalogWallpaperService::class.java))
                    wallpaperLauncher.launch(intent)
                } catch (e: Exception) {
                    Logger.log("setDigitalWallpaperTAG", e)
                    showToast("Oh no! Something happened, Please try again")
                }
            }

        }
    }

    override fun refreshView() {
    }

    override fun onHomeSelected() {
        popIfCurrent(R.id.fragmentClockWallpaper)
    }

    override fun navigateUp() {
        popIfCurrent(R.id.fragmentClockWallpaper)
    }
}
