/*
 * Starts MainActivity once under Robolectric and writes its visible view tree to standard output.
 * The class-level hook reads TestServer.base before run, run picks the intent and lets the looper
 * settle, and print walks the views recursively. Only visible views are printed, and each level of
 * nesting adds two spaces of indent.
 */
package com.aldevik

import android.app.SearchManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.aldevik.view.activities.MainActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start command's host (see README): Robolectric creates the app from its manifest as a launcher does, with a
 * WEB_SEARCH query when -Dsearch.query is given, lets the main looper run and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {
    companion object {
        /**
         * Reads TestServer.base once before the test, only for the effect of that read.
         */
        @JvmStatic @BeforeClass fun server() { TestServer.base }
    }

    @Test fun run() {
        val query = System.getProperty("search.query")
        val intent = if (query == null) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        else Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, query)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Twenty rounds of idling the main looper with 100 ms pauses give about two seconds for
        // posted work to reach the main thread before printing.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        print(activity.window.decorView, "")
    }

    private fun print(view: View, indent: String) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        // A Toolbar prints its menu titles. A TextView prints its text, or its hint in parentheses
        // when the text is empty, and nothing when both are empty.
        when (view) {
            is Toolbar -> (0 until view.menu.size()).forEach { println("${indent}[menu] ${view.menu.getItem(it).title}") }
            is TextView -> if (view.text.isNotEmpty() || !view.hint.isNullOrEmpty()) println("$indent${view.text.ifEmpty { "(${view.hint})" }}")
        }
        // Children follow their parent in child order, so a parent's line always comes before
        // those of its children.
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it), "$indent  ") }
    }
}
