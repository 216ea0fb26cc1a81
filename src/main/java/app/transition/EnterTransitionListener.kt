/*
 * Brings up the search field's keyboard once the enter transition ends.
 */
package app.transition

import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import app.databinding.SearchScreenBaseBinding

/** Once the screen has moved in, the search field takes the focus and the keyboard comes up. */
class EnterTransitionListener(
    private val binding: SearchScreenBaseBinding,
    private val fragment: Fragment,
) : TransitionListenerAdapter() {
    override fun onTransitionEnd(transition: Transition) {
        val input = binding.searchView.binding.searchInput
        input.requestFocus()
        // Focus comes first because showSoftInput acts on the focused view. With no context, as
        // after the fragment detaches, focus is still taken but no keyboard is requested.
        fragment.context?.getSystemService(InputMethodManager::class.java)?.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }
}
