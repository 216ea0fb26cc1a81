/*
 * Immutable value for one search query with the epoch-millisecond time it was recorded. Equality
 * and hashing use both fields, so the same text at two times gives two distinct values. The
 * one-argument constructor stamps the current time, and the two-argument one is used when rows are
 * read back.
 */
package history;

import kotlin.jvm.internal.Intrinsics;

import java.time.Clock;

import kotlinx.datetime.ConvertersKt;

public final class HistoryEntity {

    public final String history;
    public final long timestamp;

    public HistoryEntity(String history) {
        // Defaults the timestamp to now, read from the UTC system clock and passed through
        // kotlinx.datetime to epoch milliseconds.
        this(ConvertersKt.toKotlinInstant(Clock.systemUTC().instant()).toEpochMilliseconds(), history);
    }

    public HistoryEntity(long timestamp, String history) {
        // A null history throws here, before any field is set.
        Intrinsics.checkNotNullParameter(history, "history");

        this.history = history;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HistoryEntity)) {
            return false;
        }
        HistoryEntity other = (HistoryEntity) object;
        if (!Intrinsics.areEqual(this.history, other.history)) {
            return false;
        }
        return this.timestamp == other.timestamp;
    }

    @Override
    public final int hashCode() {
        int result = this.history.hashCode();
        // For example, history hash h and timestamp 5 give 31 * h + 5, since Long.hashCode(5) is
        // 5.
        return Long.hashCode(this.timestamp) + (result * 31);
    }

    @Override
    public final String toString() {
        return "History(history=" + this.history + ", timestamp=" + this.timestamp + ")";
    }
}
