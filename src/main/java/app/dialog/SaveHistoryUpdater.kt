/*
 * Saves the history-saving option picked at a list position to settings, then closes the dialog
 * without posting a fragment result; an out-of-range position throws before anything is saved.
 */
package app.dialog

import android.content.DialogInterface
import com.aldevik.shared.state.SaveHistoryState
import com.aldevik.view.fragments.dialogs.SaveHistoryDialogFragment
import app.launcher.SaveHistoryStateSetting
import app.util.editData

class SaveHistoryUpdater(
    private val position: Int,
    private val fragment: SaveHistoryDialogFragment,
    private val dialog: DialogInterface
) {
    suspend fun run() {
        val state = SaveHistoryState.entries[position]
        fragment.settingsSources.value.dataSource.editData(SaveHistoryStateSetting(state))
        dialog.dismiss()
    }
}
