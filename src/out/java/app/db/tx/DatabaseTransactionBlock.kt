/*
 * Hands the transaction scope to the runner and returns the set of results it produces.
 */
package app.db.tx

internal class DatabaseTransactionBlock(
    private val database: TransactionRunner,
) : suspend (TransactionScope) -> Set<Any?> {
    override suspend operator fun invoke(scope: TransactionScope): Set<Any?> =
        database.runInScope(scope)
}
