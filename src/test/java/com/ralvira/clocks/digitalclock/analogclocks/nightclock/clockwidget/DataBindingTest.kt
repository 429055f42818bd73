/*
 * Robolectric tests that inflate every data-binding layout listed by the generated mapper and
 * check binding classes, view fields, image loading and language-row behaviour. A FragmentActivity
 * is built lazily for each test instance, and Koin is stopped after each test.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.databinding.CategoryBinding
import app.databinding.HomeSubItemBinding
import app.databinding.LanguageDialogBinding
import app.databinding.LanguageItemBinding
import app.databinding.ClockCollectionItemBinding
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.adapters.setOnRapidSafeClick
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.HomeSubItem
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.LanguageItem
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.ClockCollectionItem
import listeners.LanguageSelectionListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

/** The data binding runtime with the app's mapper, layouts and binding classes. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own activity the first
     * time it is used.
     */
    private val activity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    @After
    fun tearDown() = stopKoin()

    /**
     * Passing a parent with attachToParent false gives the root its layout params without adding
     * it to that parent.
     */
    private inline fun <reified T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(activity), layout, FrameLayout(activity), false)

    @Test
    fun everyLayoutInflatesIntoItsBindingWithAllViewsFound() {
        val mapper = DataBinderMapperImpl()
        // sKeys maps each tag to its layout id; the binder class the mapper picks for a plainly
        // inflated root is what DataBindingUtil.inflate must also produce.
        for ((tag, layout) in DataBinderMapperImpl.InnerLayoutIdLookup.sKeys) {
            val root = LayoutInflater.from(activity).inflate(layout, FrameLayout(activity), false)
            val expected = mapper.getDataBinder(null, root, layout)!!.javaClass
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), layout, FrameLayout(activity), false)
            assertSame(tag, expected, binding.javaClass)
            var type: Class<*> = binding.javaClass
            // Walking up to ViewDataBinding covers inherited fields too; a null non-static View
            // field means a view the binding expects is absent from the layout.
            while (type != ViewDataBinding::class.java) {
                type.declaredFields.filter { View::class.java.isAssignableFrom(it.type) && !Modifier.isStatic(it.modifiers) }
                    .forEach { assertNotNull("$tag ${it.name}", it.get(binding)) }
                type = type.superclass
            }
            // Binding a root that is already bound returns the existing binding, not a new one.
            assertSame(tag, binding, DataBindingUtil.bind<ViewDataBinding>(binding.root))
        }
    }

    @Test
    fun viewsLandInTheFieldsTheirNamesSay() {
        val category = inflate<CategoryBinding>(R.layout.item_home)
        // Field names differ from the ids, so this checks that each field is wired to the intended
        // view.
        assertEquals(R.id.tv_category_name, category.categoryName.id)
        assertEquals(R.id.btnSeeMore, category.seeMoreButton.id)
        val dialog = inflate<LanguageDialogBinding>(R.layout.fragment_language)
        assertEquals(R.id.tv_message_text, dialog.messageText.id)
        assertEquals(R.id.btn_continue, dialog.btnContinue.id)
    }

    @Test
    fun clockItemsShowTheirImages() {
        val cell = inflate<ClockCollectionItemBinding>(R.layout.item_clock_collection)
        cell.setClockItem(ClockCollectionItem("neonclock2", 1))
        // The pixel at (60, 60) must equal the same pixel decoded straight from the asset, showing
        // that the item's name chose the image.
        assertEquals(colorOf("neonclock2"), (cell.clockImage.drawable as BitmapDrawable).bitmap.getPixel(60, 60))
        val thumbnail = inflate<HomeSubItemBinding>(R.layout.item_sub_home)
        thumbnail.setSubItem(HomeSubItem("carbonclock5", 4))
        assertEquals(colorOf("carbonclock5"), (thumbnail.iconImage.drawable as BitmapDrawable).bitmap.getPixel(60, 60))
    }

    @Test
    fun languageRowsShowTheNameColourTheSelectionAndReportTaps() {
        val row = inflate<LanguageItemBinding>(R.layout.item_language)
        val picked = mutableListOf<LanguageItem>()
        row.setHandler(LanguageSelectionListener { picked += it })
        // A selected item shows the language_selected colour, and an unselected one shows
        // language_unselected.
        val spanish = LanguageItem("es", R.drawable.flag_es, "Español").apply { isSelected = true }
        row.setLanguage(spanish)
        assertEquals("Español", row.nameText.text.toString())
        assertEquals(activity.getColor(R.color.language_selected), row.nameText.currentTextColor)
        row.setLanguage(LanguageItem("de", R.drawable.flag_de, "Deutsch"))
        assertEquals(activity.getColor(R.color.language_unselected), row.nameText.currentTextColor)

        row.setLanguage(spanish)
        // Clicking the row's root reports the bound item to the handler.
        row.rootLayout.performClick()
        assertEquals(listOf(spanish), picked)
        // A single tap through setOnRapidSafeClick runs its action exactly once.
        row.flagImage.setOnRapidSafeClick { picked += spanish }
        row.flagImage.performClick()
        assertEquals(listOf(spanish, spanish), picked)
    }

    /**
     * Decodes the clock asset directly to get the expected colour for comparison.
     */
    private fun colorOf(clock: String) =
        activity.assets.open("clocks/$clock.png").use { BitmapFactory.decodeStream(it) }.getPixel(60, 60)
}
