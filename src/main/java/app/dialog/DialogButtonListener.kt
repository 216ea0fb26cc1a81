package app.dialog

import android.content.DialogInterface
import com.aldevik.search.R
import com.aldevik.shared.state.ClearHistoryState
import com.aldevik.view.fragments.dialogs.ClearHistoryDialogFragment
import java.util.Locale
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class DialogButtonListener(
    private val fragment: ClearHistoryDialogFragment,
    private val mode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // mode 0: an entry was picked from the list; any other mode confirms the selection
        when (mode) {
            0 -> {
                // which is the item index, so the dialog's list order must match
                // ClearHistoryState.entries declaration order.
                fragment.selectedState = ClearHistoryState.entries[which]
            }

            else -> {
                // The label's first character is lowercased, so "Abc" becomes "abc"; an empty
                // label stays empty.
                val resultValue = when (fragment.selectedState) {
                    ClearHistoryState.MINUTES_15 -> fragment.requireContext()
                        .getString(R.string.settings_clear_search_history_15min_entry)

                    ClearHistoryState.DAY -> fragment.requireContext()
                        .getString(R.string.settings_clear_search_history_today_entry)

                    ClearHistoryState.ALL -> fragment.requireContext()
                        .getString(R.string.settings_clear_search_history_all_entry)

                }.let { if (it.isNotEmpty()) it[0].lowercase() + it.substring(1) else "" }

                // Deletion suspends, so it runs in the activity's scope: the dialog closes after
                // this click, and its own scope ends with it.
                fragment.requireActivity().lifecycleScope.launch {
                    ClearHistoryResultSender(fragment =  fragment, resultValue = resultValue, dialog = dialog).run()
                }
            }
        }
    }
}
