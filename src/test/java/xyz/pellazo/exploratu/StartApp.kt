/*
 * Starts the whole app under Robolectric against the local rates server and prints what ends up on
 * screen. It checks nothing: it prints the application and activity class names, the lifecycle
 * state and visibility, then the view tree. print walks the tree depth first, indenting two spaces
 * per level and adding each view's resource name and non-empty text.
 */
package xyz.pellazo.exploratu

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.RatesServer

/**
 * The app's start under Robolectric (README: ./build.sh test -Dtest=StartApp): the manifest's
 * Application, then MainActivity created, resumed and visible with the rates server of stubs/;
 * prints the screen's views.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        System.setProperty("rates.baseUrl", RatesServer.start())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // 40 rounds of idle plus 50 ms, about 2 s, give the background rate fetch time to post its
        // results before the screen is printed.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val activity = controller.get()
        println("${activity.application.javaClass.simpleName} / ${activity.javaClass.simpleName}: " +
            "resumed=${activity.lifecycle.currentState}, visible=${activity.window.decorView.isShown}")
        print(activity.window.decorView, 0)
    }

    private fun print(view: View, depth: Int) {
        // Only positive ids are looked up. runCatching turns an id with no resource entry into no
        // name instead of an exception.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        // Children are printed at depth + 1, so one level of nesting adds one indent.
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
