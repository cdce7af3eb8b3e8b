/*
 * Checks that the R fields used in code resolve to resources with the expected entry names, so a
 * renamed string, style or drawable fails here. The style's R field name has an underscore where
 * its entry name has a dot.
 */
package com.dalrevio.bdn

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ResourceIdsTest {
    @Test
    fun committedIdsNameTheirResources() {
        val res = ApplicationProvider.getApplicationContext<Context>().resources
        assertEquals("app_name", res.getResourceEntryName(R.string.app_name))
        assertEquals("signin", res.getResourceEntryName(R.string.signin))
        assertEquals("emergency_support", res.getResourceEntryName(R.string.emergency_support))
        assertEquals("Theme.MyApplication", res.getResourceEntryName(R.style.Theme_MyApplication))
        assertEquals("logo", res.getResourceEntryName(R.drawable.logo))
    }
}
