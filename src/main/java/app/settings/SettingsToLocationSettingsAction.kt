/*
 * Carries a LocationState as the navigation action from the settings screen to the location
 * settings screen. Each read of arguments builds a new Bundle with the state under the key
 * detectedLocation. Two actions are equal exactly when their states are equal.
 */
package app.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.aldevik.search.R
import com.aldevik.shared.state.LocationState
import java.io.Serializable

class SettingsToLocationSettingsAction     constructor(
  public val state: LocationState
) : NavDirections {
  public override val actionId: Int = R.id.action_settingsFragment_to_locationSettingsFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The LocationState type's declaration alone decides which branch runs. A type that
      // implements neither interface makes every read of arguments throw
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(LocationState::class.java)) {
        result.putParcelable("detectedLocation", this.state as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LocationState::class.java)) {
        result.putSerializable("detectedLocation", this.state as Serializable)
      } else {
        throw UnsupportedOperationException(LocationState::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SettingsToLocationSettingsAction) return false
    if (this.state != other.state) return false
    return true
  }

  /**
   * The hash uses only the state, which keeps it consistent with equals.
   */
  public override fun hashCode(): Int = state.hashCode()

  public override fun toString(): String =
      "ActionSettingsFragmentToLocationSettingsFragment(detectedLocation=${this.state})"
}
