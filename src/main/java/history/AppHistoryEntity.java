/*
 * Immutable value holding an app package name and a timestamp, with equality, hashing and text
 * form all derived from both fields. Rows read from the AppHistory table become instances of it,
 * and instances are bound into that table's insert statement.
 */
package history;

import kotlin.jvm.internal.Intrinsics;

public final class AppHistoryEntity {
    public final String pkgName;
    public final long timestamp;

    public AppHistoryEntity(long timestamp, String pkgName) {
        this.pkgName = pkgName;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppHistoryEntity)) {
            return false;
        }
        AppHistoryEntity other = (AppHistoryEntity) object;
        if (!Intrinsics.areEqual(this.pkgName, other.pkgName)) {
            return false;
        }
        return this.timestamp == other.timestamp;
    }

    @Override
    public final int hashCode() {
        int result = this.pkgName.hashCode();
        // Combines as 31 * pkgName hash + timestamp hash, so a timestamp of 5 adds 5, since
        // Long.hashCode(5) is 5; pkgName is dereferenced here, so it must not be null.
        return Long.hashCode(this.timestamp) + (result * 31);
    }

    @Override
    public final String toString() {
        return "AppHistory(appPkgName=" + this.pkgName + ", timestamp=" + this.timestamp + ")";
    }
}
