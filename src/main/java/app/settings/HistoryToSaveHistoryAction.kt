/*
 * Carries a SaveHistoryState as the navigation action from the history settings screen to the
 * save-history dialog. Each read of arguments builds a new Bundle with the state under the key
 * saveHistoryState. Equality and hash depend only on that state.
 */
package app.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.aldevik.search.R
import com.aldevik.shared.state.SaveHistoryState
import java.io.Serializable

class HistoryToSaveHistoryAction     constructor(
  public val state: SaveHistoryState
) : NavDirections {
  public override val actionId: Int = R.id.action_historySettingsFragment_to_saveHistoryDialogFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The checks look at the SaveHistoryState class, not at this instance, so the type's
      // declaration alone decides which branch runs. If it implements neither interface, every
      // read of arguments throws.
      if (Parcelable::class.java.isAssignableFrom(SaveHistoryState::class.java)) {
        result.putParcelable("saveHistoryState", this.state as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SaveHistoryState::class.java)) {
        result.putSerializable("saveHistoryState", this.state as Serializable)
      } else {
        throw UnsupportedOperationException(SaveHistoryState::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HistoryToSaveHistoryAction) return false
    if (this.state != other.state) return false
    return true
  }

  public override fun hashCode(): Int = state.hashCode()

  public override fun toString(): String =
      "ActionHistorySettingsFragmentToSaveHistoryDialogFragment(saveHistoryState=${this.state})"
}
