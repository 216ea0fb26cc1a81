/*
 * Saves the safe-search option picked at a list position to settings, signals listeners with an
 * empty "safe_search_key" result on the activity's fragment manager, then closes the dialog.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import com.aldevik.shared.state.SafeSearchState
import com.aldevik.view.fragments.dialogs.SafeSearchDialogFragment
import app.launcher.SaveSafeSearch
import app.util.editData

class SafeSearchUpdater(
    private val position: Int,
    private val fragment: SafeSearchDialogFragment,
    private val dialog: DialogInterface
) {
    suspend fun run() {
        // An out-of-range position throws here, before anything is saved.
        val state = SafeSearchState.entries[position]
        fragment.settingsSources.value.dataSource.editData(SaveSafeSearch(state))

        fragment.requireActivity().supportFragmentManager.setFragmentResult(
            "safe_search_key",
            Bundle(0)
        )

        dialog.dismiss()
    }
}
