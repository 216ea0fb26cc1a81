/*
 * Holds the installed apps as a map that is replaced as a whole and is empty until assigned; the
 * alias names the same class.
 */
package app.suggestions

import android.content.pm.ApplicationInfo

/** The installed launcher apps by label, filled at start by InstalledAppsLoader. */
class SuggestionStore {
    var installedApps: Map<String, ApplicationInfo> = emptyMap()
}

typealias AndroidSuggestionStore = SuggestionStore
