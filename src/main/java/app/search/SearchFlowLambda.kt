package app.search

import com.aldevik.shared.models.SearchQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Emits the repository flow of [SuggestionsViewModel] for each search query. */
internal class SearchFlowLambda(
    private val viewModel: SuggestionsViewModel,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Throws if value is null or is not a SearchQuery.
        val query = value as SearchQuery
        // emitAll suspends until the repository flow completes, so this call lasts as long as that
        // flow.
        collector.emitAll(viewModel.historyRepository.flowFor(query.query))
    }
}

/** Emits the repository flow of [SuggestionsViewModel] for each search query. */
internal class SearchFlowLambdaRepo(
    private val viewModel: SuggestionsViewModel,
) : suspend (FlowCollector<Any?>, SearchQuery) -> Unit {
    /**
     * Same as SearchFlowLambda, but the query is already typed, so no cast is needed.
     */
    override suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        query: SearchQuery,
    ) {
        collector.emitAll(viewModel.historyRepository.flowFor(query.query))
    }
}
