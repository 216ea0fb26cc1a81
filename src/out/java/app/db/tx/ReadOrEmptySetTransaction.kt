/*
 * Runs the database work in an immediate-mode transaction through the gate, returning an empty set
 * when the gate skips.
 */
package app.db.tx

import android.database.SQLException

internal class ReadOrEmptySetTransaction(
    private val database: TransactionRunner,
) : suspend (TransactionGate) -> Set<Any?> {
    override suspend operator fun invoke(caller: TransactionGate): Set<Any?> {
        if (caller.shouldSkip()) {
            return emptySet()
        }
        // A failing transaction yields no result instead of an error.
        return try {
            caller.runBlock(TransactionMode.IMMEDIATE, DatabaseTransactionBlock(database))
        } catch (e: SQLException) {
            // Only SQLException is caught; other exceptions still propagate.
            emptySet()
        }
    }
}
