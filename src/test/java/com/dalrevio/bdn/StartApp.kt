/*
 * The system property is set in the instance initializer, which runs before the rule launches the
 * activity, so the stub's address is in place when the app starts. Reading StubServer.url is also
 * what starts the server.
 */
package com.dalrevio.bdn

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.FileOutputStream
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import stubs.StubServer

/**
 * The app's start under Robolectric, its host here: starts the stub server (stubs/server) and points the
 * API client at it, launches MainActivity as Android would, prints the screen's text tree and writes
 * target/screen.png. Run alone: mvn -B -ntp test -Dtest=StartApp
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    init {
        System.setProperty("bdn.api.url", StubServer.url)
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        rule.waitForIdle()
        println(rule.onRoot().printToString())
        val view = rule.activity.window.decorView
        // The decor view has a size only after waitForIdle has let layout run. The NATIVE graphics
        // mode is what makes draw put real pixels into the bitmap.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless, so the quality value 100 has no effect. The target folder must already
        // exist, or FileOutputStream throws.
        FileOutputStream("target/screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
