/*
 * Carries a SafeSearchState as the navigation action from the settings screen to the safe-search
 * dialog. Each read of arguments builds a new Bundle with the state under the key safeSearchState.
 * Two actions are equal exactly when their states are equal.
 */
package app.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.aldevik.search.R
import com.aldevik.shared.state.SafeSearchState
import java.io.Serializable

class SettingsToSafeSearchAction     constructor(
  public val state: SafeSearchState
) : NavDirections {
  public override val actionId: Int = R.id.action_settingsFragment_to_safeSearchDialogFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The SafeSearchState type's declaration alone decides which branch runs. A type that
      // implements neither interface makes every read of arguments throw
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(SafeSearchState::class.java)) {
        result.putParcelable("safeSearchState", this.state as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SafeSearchState::class.java)) {
        result.putSerializable("safeSearchState", this.state as Serializable)
      } else {
        throw UnsupportedOperationException(SafeSearchState::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SettingsToSafeSearchAction) return false
    if (this.state != other.state) return false
    return true
  }

  /**
   * The hash uses only the state, which keeps it consistent with equals.
   */
  public override fun hashCode(): Int = state.hashCode()

  public override fun toString(): String =
      "ActionSettingsFragmentToSafeSearchDialogFragment(safeSearchState=${this.state})"
}
