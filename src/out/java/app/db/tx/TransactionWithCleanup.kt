/*
 * Runs the database transaction, then invokes the callback whether it succeeds or throws.
 */
package app.db.tx

import kotlinx.coroutines.CoroutineScope

internal class TransactionWithCleanup(
    private val database: TransactionRunner,
    private val callback: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            database.runTransaction()
        } finally {
            // An exception thrown here replaces any exception from the transaction.
            callback()
        }
    }
}
