package com.zenvonor.hr.host

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the API stand-in, launches the app with no saved session,
 * prints the texts on the screen it reaches (the welcome screen) and saves a PNG of the window.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartHost {
    private var app: ActivityController<*>? = null

    @After
    fun tearDown() = AppHost.finish(app)

    @Test
    fun startShowsTheWelcomeScreen() {
        val controller = AppHost.launch().also { app = it }
        val activity = controller.get()
        val shown = AppHost.waitForText(activity, "Continue")
        val png = File(System.getProperty("host.png", "target/screen.png"))
        AppHost.savePng(activity, png)
        println("== The app shows:")
        shown.forEach { println("  $it") }
        println("== Window saved to ${png.absolutePath}")
    }
}
