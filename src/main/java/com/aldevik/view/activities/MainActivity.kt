/*
 * Hosts the app's navigation graph in one activity and routes incoming intents and options-menu
 * picks into it. On a fresh start, a web-search intent with a non-blank query goes straight to the
 * results screen, and the text-search action opens the search screen with an empty query. After
 * recreation the intent is ignored, since the restored back stack already reflects it. Every back
 * press goes through finishIfNoBackStack. Menu picks either follow a global navigation action or
 * open the privacy page through the injected launcher.
 */
package com.aldevik.view.activities

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import com.aldevik.search.R
import com.aldevik.shared.models.SearchQuery
import extensions.findNavController
import extensions.prepareForImmersiveScreen
import app.links.UriLauncher
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.ScopeActivity
import app.results2.ActionHomeToResults
import directions.SearchDirections

class MainActivity : ScopeActivity() {

    /**
     * Koin resolves this lazily, on first access, so the launcher is looked up only when the
     * privacy item is chosen.
     */
    private val privacyLauncher: UriLauncher by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the nav host lookups below, because the NavHostFragment with id
        // nav_host_fragment comes from this layout.
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_main)

        prepareForImmersiveScreen(false)

        // Bound to this activity's lifecycle and enabled from the start, so it replaces the
        // default back handling while the activity is at least started.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = finishIfNoBackStack(this@MainActivity)
        })
        // Handle search data which may be passed in through an Intent
        intent?.let { intent ->
            if (savedInstanceState != null) return
            // The savedInstanceState check above means each intent is acted on only at first
            // creation; otherwise a recreation would push the same destination again on top of the
            // restored stack.
            when (intent.action) {
                Intent.ACTION_WEB_SEARCH -> {
                    // A missing extra does nothing, and a blank query only leaves this let block.
                    intent.getStringExtra(SearchManager.QUERY)?.let { query ->
                        if (query.isBlank()) return@let
                        val searchQuery = SearchQuery(query, SearchQuery.Type.WEB, SearchQuery.Source.USER_INPUT)
                        val searchAction = ActionHomeToResults(searchQuery)
                        // Uses a hard cast, so the fragment with this id must be a NavHostFragment
                        // or a ClassCastException is thrown.
                        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                        navHost.navController.navigate(searchAction, null)
                    }
                }
                "com.aldevik.search.action.TEXT_SEARCH" -> {
                    // Opens the search screen with an empty query, so the text is entered there.
                    val action = SearchDirections("")
                    val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                    navHost.navController.navigate(action, null)
                }
            }
        }
    }

    /**
     * Handled items return true to consume the click; any other id falls through to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_about -> item.navigate(R.id.action_global_aboutAppFragment)
        R.id.action_privacy -> {
            // Opens a fixed privacy page through the launcher instead of a navigation destination.
            privacyLauncher.open("https://company.example/privacy".toUri())
            true
        }
        R.id.action_settings -> item.navigate(R.id.action_global_settingsFragment)
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Always returns true. It wraps the global action id in ActionOnlyNavDirections, which carries
     * no arguments, and navigates with the controller found from this activity.
     */
    private fun MenuItem.navigate(@IdRes action: Int): Boolean = true.also {
        findNavController(this@MainActivity).navigate(ActionOnlyNavDirections(action), null)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    companion object {

        /**
         * Finishes the [MainActivity] if there's no back stack; otherwise, attempts to pop it.
         *
         * @param activity the `mainActivity`
         */
        @JvmStatic
        fun finishIfNoBackStack(activity: MainActivity) {
            (activity.supportFragmentManager.fragments.firstOrNull() as? NavHostFragment)
                ?.childFragmentManager
                ?.let { fragmentManager ->
                    if (fragmentManager.backStackEntryCount != 0) {
                        // Pops the nav host's child stack. FragmentManager applies this
                        // asynchronously, not before the call returns.
                        fragmentManager.popBackStack()
                    } else {
                        // An empty child stack means the start destination is showing, so back
                        // leaves the activity. If the first fragment is not a NavHostFragment,
                        // neither branch runs and the press is consumed with no effect.
                        activity.finish()
                    }
                }
        }
    }
}
