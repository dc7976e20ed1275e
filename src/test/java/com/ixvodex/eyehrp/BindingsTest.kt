/*
 * Inflates the buy, repair and navigation-header bindings under the app theme and checks that each
 * shows the text its layout sets.
 */
package com.ixvodex.eyehrp

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import com.ixvodex.eyehrp.databinding.ActivityBuyBinding
import com.ixvodex.eyehrp.databinding.ActivityRepairBinding
import com.ixvodex.eyehrp.databinding.NavigationHeaderBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun buyRepairAndHeaderBindingsInflateTheirLayouts() {
        val app = RuntimeEnvironment.getApplication()
        // The ContextThemeWrapper supplies Theme_EGadget, so theme attributes used in these
        // layouts resolve during inflation.
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_EGadget))
        assertEquals("Buy", ActivityBuyBinding.inflate(inflater).lo.text.toString())
        assertEquals("Repair", ActivityRepairBinding.inflate(inflater).lo.text.toString())
        // The header's first child must be a TextView, or the cast throws.
        val header = NavigationHeaderBinding.inflate(inflater).root.getChildAt(0) as TextView
        assertEquals(app.getString(R.string.app_name), header.text.toString())
    }
}
