package app.dialog

import android.content.DialogInterface
import androidx.core.os.bundleOf
import com.aldevik.view.fragments.dialogs.ClearHistoryDialogFragment

class ClearHistoryResultSender(
    private val fragment: ClearHistoryDialogFragment,
    private val resultValue: String,
    private val dialog: DialogInterface?
) {
    private val fragmentManager = fragment.parentFragmentManager

    suspend fun run() {
        // delete the selected history
        fragment.historyRepository.value.deleteHistoryNewerThan(fragment.selectedState.duration)

        // The same string serves as request key and bundle key.
        fragmentManager.setFragmentResult(
            "clear_history_key",
            bundleOf("clear_history_key" to resultValue)
        )
        // The clear button has already closed the dialog; a null dialog throws.
        dialog!!.dismiss()
    }
}
