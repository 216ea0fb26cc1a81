/*
 * Compares rows by label alone, using String's natural case-sensitive order. Two rows with equal
 * labels compare as equal, whatever their location.
 */
package comparators

import com.aldevik.shared.state.LocationState

/** Kind 8: orders the location list's (label, location) rows by label. */
class LocationLabelComparator(val kind: Int) : Comparator<Pair<String, LocationState>> {
    override fun compare(a: Pair<String, LocationState>, b: Pair<String, LocationState>) = compareValues(a.first, b.first)
}
