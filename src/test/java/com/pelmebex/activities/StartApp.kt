package com.pelmebex.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.pm.PackageManager
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings.Global
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.splash.presentation.SplashActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the program the way the system does (README, "Start"): the application, then SplashActivity
 * from the launcher intent, or from an ACTION_VIEW intent for `-Dlink=URL` (with the push notification's
 * extra for `-Dpush=true`); each activity it starts is started in turn. Then, for `-Dsteps='S|S|...'`, acts
 * as a user, one step at a time:
 * - `tap:TEXT` taps the shown view or Compose element whose text or description is TEXT (else contains it),
 *   and presses with a finger's touch a text that has no click action (a link drawn with ClickableText), on
 *   TEXT's own characters where TEXT is only a part of it (one link of several; StartPaint lays text out at
 *   one pixel a character, so those characters are where the finger lands);
 * - `fill:LABEL=VALUE` types VALUE into the text field whose label, hint or text is LABEL;
 * - `type:VALUE` types VALUE into the focused (else the first) text field;
 * - `scroll` scrolls the first scrollable list one screen down; `swipe:left:NAME` / `swipe:right:NAME` drags a
 *   finger across the element whose test tag or text is NAME (the middle of the screen without NAME);
 *   `ime` presses the keyboard's action key (search, send, ...) in the focused (else the first) text field;
 *   `allow` / `deny` answer the permission request of the screen that is up; `back` presses back; `wait` lets
 *   5 s pass; `link:URL` / `push:URL` open URL while the app runs, as `-Dlink` (with `-Dpush=true`) does at
 *   launch.
 * Animations are off, as on a test device (endless loaders draw one frame instead of looping).
 * Prints the screen that is up with its visible texts after each step, and saves a screenshot of the last
 * one to target/start-screen.png. Run it with start.sh, which starts the backend replacement beside it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1200dp", shadows = [StartLocation::class, StartPaint::class], instrumentedPackages = ["com.google.android.gms.location"])
class StartApp {

    private val app get() = ApplicationProvider.getApplicationContext<MangoApplication>()
    private val screens = ArrayDeque<Pair<ActivityController<out Activity>, Intent>>()

    @Test
    fun start() {
        // Robolectric has no Android key store; the start-up tasks read the encrypted session.
        com.pelmebex.testing.InMemoryAndroidKeyStore.install()
        Global.putFloat(app.contentResolver, Global.ANIMATOR_DURATION_SCALE, 0f)
        val link = System.getProperty("link")
        open(if (link == null) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        } else {
            linkIntent(link, System.getProperty("push") == "true")
        })
        settle()
        System.getProperty("steps")?.split('|')?.filter { it.isNotBlank() }?.forEach { step ->
            println("step: $step")
            perform(step.trim())
            settle()
            printScreen()
        }
        if (System.getProperty("steps") == null) printScreen()
        val root = screens.last().first.get().window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // Robolectric's default graphics can't draw some Compose vectors: then there is no screenshot
        runCatching { root.draw(Canvas(bitmap)) }.onFailure { println("screenshot: not drawn ($it)"); return }
        val file = File("target/start-screen.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    /** A link as the system hands it to the app, with a push notification's extra for a push's tap. */
    private fun linkIntent(url: String, push: Boolean) = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
        if (push) putExtra("EXTRA_PUSH_NOTIFICATION", true)
    }.setClass(app, SplashActivity::class.java)

    private fun open(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        screens.lastOrNull()?.first?.pause()?.stop()
        screens.addLast(Robolectric.buildActivity(cls, intent).setup() to intent)
        // with the web address it is given, if any (a web view's page)
        val url = intent.extras?.let { extras -> extras.keySet().map { extras.get(it) }.firstOrNull { it is String && it.startsWith("http") } }
        println("started: ${cls.name}${url?.let { " ($it)" } ?: ""}")
    }

    /** Lets the app work (network answers, animations) and follows the screens it opens and closes. */
    private fun settle(rounds: Int = 40) {
        repeat(rounds) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // Compose lays out changed content when the window draws, which Robolectric doesn't do by itself
            roots().forEach { root -> views(root).filterIsInstance<ViewRootForTest>().filter { it.hasPendingMeasureOrLayout }.forEach { it.view.requestLayout() } }
            Thread.sleep(50)
            // Robolectric hands back the last one started first; a task stack (home, then the detail) opens in order
            generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed().forEach { if (it.component != null) open(it) }
            val (top, topIntent) = screens.last()
            if (top.get().isFinishing && screens.size > 1) {
                screens.removeLast()
                val previous = screens.last().first
                val shadow = shadowOf(top.get())
                runCatching { shadowOf(previous.get()).receiveResult(topIntent, shadow.resultCode, shadow.resultIntent) }
                top.pause().stop().destroy()
                previous.restart().resume()
                println("closed: ${top.get().javaClass.name}")
            }
            // One that finished under the top one (the onboarding under the home) ends too
            screens.dropLast(1).filter { it.first.get().isFinishing }.forEach { below ->
                screens.remove(below)
                below.first.destroy()
                println("closed: ${below.first.get().javaClass.name}")
            }
        }
    }

    private fun printScreen() {
        val shown = screens.last().first.get()
        println("screen up: ${shown.javaClass.name}${if (shown.isFinishing) " (finishing)" else ""}")
        println("visible texts:")
        roots().flatMap { texts(it) }.distinct().forEach { println("  $it") }
    }

    /** The windows shown, the top one last: the top activity's and the dialogs' and sheets'. */
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        val below = screens.dropLast(1).map { it.first.get().window.decorView }
        return views.filter { it.isShown && it.isAttachedToWindow && it !in below }
    }

    private fun perform(step: String) {
        val op = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        when (op) {
            // A text that answers a finger only (a ClickableText link) is pressed when nothing clickable shows it
            "tap" -> check(roots().reversed().any { tap(it, arg) } || roots().reversed().any { tap(it, arg, press = true) }) { "nothing shows \"$arg\"" }
            "fill" -> check(roots().reversed().any { fill(it, arg.substringBefore('='), arg.substringAfter('=')) }) {
                "no text field \"${arg.substringBefore('=')}\""
            }
            "type" -> check(roots().reversed().any { fill(it, null, arg) }) { "no text field" }
            "ime" -> check(roots().reversed().any { ime(it) }) { "no text field" }
            "allow", "deny" -> screens.last().first.get().let { activity ->
                val request = checkNotNull(shadowOf(activity).lastRequestedPermission) { "no permission asked" }
                if (op == "allow") shadowOf(app).grantPermissions(*request.requestedPermissions)
                val result = if (op == "allow") PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
            }
            "scroll" -> check(roots().reversed().any { scroll(it) }) { "nothing scrolls" }
            "swipe" -> roots().last().let { root ->
                val name = arg.substringAfter(':', "")
                val node = composeNodes(root).firstOrNull { n ->
                    n.config.getOrNull(SemanticsProperties.TestTag) == name || n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { matches(it.text, name, true) }
                }
                check(name.isEmpty() || node != null) { "nothing shows \"$name\"" }
                val at = node?.boundsInWindow?.center ?: Offset(root.width / 2f, root.height / 2f)
                swipe(root, at, if (arg.startsWith("left")) -0.3f * root.width else 0.3f * root.width)
                // What shows for a moment after the finger lifts (a game's scores)
                settle(5)
                printScreen()
            }
            "link", "push" -> open(linkIntent(arg, op == "push"))
            "back" -> screens.last().first.get().let { (it as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: it.onBackPressed() }
            "wait" -> repeat(5) { settle() }
            else -> error("unknown step $step")
        }
    }

    private fun matches(text: CharSequence?, wanted: String, exact: Boolean) =
        text != null && if (exact) text.toString().trim().equals(wanted, true) else text.contains(wanted, true)

    private fun tap(root: View, text: String, press: Boolean = false): Boolean = listOf(true, false).any { exact ->
        val node = composeNodes(root).firstOrNull { node ->
            (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
                .map { AnnotatedString(it) }).any { matches(it.text, text, exact) }
        }
        if (press) return@any node?.let { swipe(root, if (exact) it.boundsInWindow.center else place(it, text), 0f) } != null
        var clickable = node
        while (clickable != null && clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent
        if (clickable != null) return clickable.config[SemanticsActions.OnClick].action?.invoke() ?: true
        var view = views(root).firstOrNull { (it is TextView && matches(it.text, text, exact)) || matches(it.contentDescription, text, exact) }
        while (view != null && !view.isClickable) view = view.parent as? View
        view?.performClick() ?: false
    }

    /** The middle of [text]'s own characters in [node]'s laid-out text (one link of several), else the node's centre. */
    private fun place(node: SemanticsNode, text: String): Offset {
        val layouts = mutableListOf<TextLayoutResult>()
        node.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(layouts)
        val layout = layouts.firstOrNull() ?: return node.boundsInWindow.center
        val start = layout.layoutInput.text.text.indexOf(text, ignoreCase = true).takeIf { it >= 0 } ?: return node.boundsInWindow.center
        return node.positionInWindow + layout.getBoundingBox(start + text.length / 2).center
    }

    private fun fill(root: View, label: String?, value: String): Boolean {
        val fields = composeNodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        val node = if (label == null) fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: fields.firstOrNull()
        else fields.firstOrNull { field -> subtree(field).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { matches(it.text, label, false) } } }
        if (node != null) return node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value)) ?: true
        val edits = views(root).filterIsInstance<EditText>()
        val edit = if (label == null) edits.firstOrNull { it.isFocused } ?: edits.firstOrNull()
        else edits.firstOrNull { matches(it.hint, label, false) || matches(it.text, label, false) || matches(layoutHint(it), label, false) }
        edit?.setText(value) ?: return false
        return true
    }

    private fun ime(root: View): Boolean {
        val fields = composeNodes(root).filter { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
        val node = fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: fields.firstOrNull()
        if (node != null) return node.config[SemanticsActions.OnImeAction].action?.invoke() ?: true
        val edits = views(root).filterIsInstance<EditText>()
        val edit = edits.firstOrNull { it.isFocused } ?: edits.firstOrNull() ?: return false
        edit.onEditorAction((edit.imeOptions and EditorInfo.IME_MASK_ACTION).takeIf { it != 0 } ?: EditorInfo.IME_ACTION_SEARCH)
        return true
    }

    private fun layoutHint(edit: EditText): CharSequence? =
        generateSequence(edit.parent) { it.parent }.take(3).filterIsInstance<com.google.android.material.textfield.TextInputLayout>().firstOrNull()?.hint

    private fun scroll(root: View): Boolean {
        composeNodes(root).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }?.let {
            return it.config[SemanticsActions.ScrollBy].action?.invoke(0f, it.size.height.toFloat()) ?: true
        }
        val list = views(root).filterIsInstance<RecyclerView>().firstOrNull() ?: return false
        list.scrollBy(0, list.height)
        return true
    }

    /** A finger put down on [at] in [root]'s window, moved [dx] across in small steps, and lifted. */
    private fun swipe(root: View, at: Offset, dx: Float) {
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float) {
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, at.y, 0).also { root.dispatchTouchEvent(it) }.recycle()
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        }
        send(MotionEvent.ACTION_DOWN, at.x)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, at.x + dx * it / 10) }
        send(MotionEvent.ACTION_UP, at.x + dx)
    }

    private fun views(view: View): List<View> = if (view.visibility != View.VISIBLE) emptyList() else
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun composeNodes(root: View): List<SemanticsNode> =
        views(root).filterIsInstance<ViewRootForTest>().flatMap { subtree(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun subtree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { subtree(it) }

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
