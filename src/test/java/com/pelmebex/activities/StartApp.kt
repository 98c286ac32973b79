package com.pelmebex.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.splash.presentation.SplashActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the program the way the system does (README, "Start"): the application, then SplashActivity
 * from the launcher intent; each activity it starts is started in turn, until one stays up. Prints that
 * activity with its visible texts and saves a screenshot of it to target/start-screen.png.
 * Run it with `mvn -o -q -pl app surefire:test -Dtest=StartApp` after the build.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        // Robolectric has no Android key store; the start-up tasks read the encrypted session.
        com.pelmebex.testing.InMemoryAndroidKeyStore.install()
        val app = ApplicationProvider.getApplicationContext<MangoApplication>()
        var intent: Intent? = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(app, SplashActivity::class.java)
        var activity: Activity? = null
        var hops = 0
        while (intent != null && hops++ < 6) {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            println("started: ${cls.name}")
            intent = shadowOf(app).nextStartedActivity
        }
        val shown = activity!!
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val root = shown.window.decorView
        println("screen up: ${shown.javaClass.name}${if (shown.isFinishing) " (finishing)" else ""}")
        println("visible texts:")
        texts(root).distinct().forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { texts(it) }
}
