/*
 * Sends search-related GET requests, each through a client created from the given factory on every
 * call, with the endpoint set up by requestConfig. Web search hands its response to
 * parseWebsResponse, which turns any non-2xx status into a ServerException carrying the
 * X-Request-Id header, and attaches that id to decoded ClientException and ServerException
 * failures. Suggestions come back as null unless the status is exactly 200. The country, summary
 * and summary-ready calls decode the body as a Result without looking at the status.
 */
package app.network

import com.aldevik.shared.models.Suggestions
import com.aldevik.shared.models.SummaryResult
import com.aldevik.shared.models.Webs
import com.aldevik.shared.models.WebsException
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

object SearchApi {

    /**
     * Sent as the client parameter by searchWeb and getSuggestions only.
     */
    private const val CLIENT_NAME = "yep-android"

    suspend fun getCountry(factory: ApiClientFactory): Result<String> {
        // No status check here: the body is decoded as a Result whatever the status, as in
        // getSummary and hasSummary.
        return factory.createClient().get {
            requestConfig(ServerEndpoint.SEARCH_ID)
        }.body<Result<String>>()
    }

    suspend fun searchWeb(
        factory: ApiClientFactory,
        query: String,
        hl: String,
        gl: String,
        type: String,
        limit: Int,
        noCorrect: String?,
        safeSearch: String
    ): Result<Webs> {
        val client = factory.createClient()
        val response = client.get {
            requestConfig(ServerEndpoint.SEARCH_WEB)
            parameter("q", query)
            parameter("hl", hl)
            parameter("gl", gl)
            parameter("type", type)
            parameter("limit", limit)
            // Ktor leaves a null value out of the query, so no_correct is only sent when noCorrect
            // is non-null.
            parameter("no_correct", noCorrect)
            parameter("safeSearch", safeSearch)
            parameter("client", CLIENT_NAME)
        }
        return parseWebsResponse(response)
    }

    suspend fun parseWebsResponse(response: HttpResponse): Result<Webs> {
        // Read before the status check so both failure paths can carry it; it stays null when the
        // header is absent.
        val requestId = response.headers["X-Request-Id"]
        // For example, a 204 goes on to decode the body, while a 404 or 500 fails here and the
        // body is never read.
        if (response.status.value !in 200..299) {
            return Result.failure(WebsException.ServerException(requestId))
        }
        val result = response.body<Result<Webs>>()
        // Attach the request id to known search errors
        val error = result.exceptionOrNull() ?: return result
        // Failures of any other exception type are returned unchanged.
        val tagged = when (error) {
            is WebsException.ClientException -> error.copy(requestId)
            is WebsException.ServerException -> error.copy(requestId)
            else -> error
        }
        return Result.failure(tagged)
    }

    suspend fun getSummary(factory: ApiClientFactory, searchId: String): Result<SummaryResult> {
        return factory.createClient().get {
            requestConfig(ServerEndpoint.SEARCH_SUMMARY)
            parameter("search_id", searchId)
        }.body<Result<SummaryResult>>()
    }

    suspend fun getSuggestions(factory: ApiClientFactory, query: String, hl: String, gl: String): Suggestions? {
        val response = factory.createClient().get {
            requestConfig(ServerEndpoint.SUGGESTIONS)
            parameter("query", query)
            parameter("hl", hl)
            parameter("gl", gl)
            parameter("os", "true")
            parameter("client", CLIENT_NAME)
        }
        // A 201 yields null just like a 404; on a 200, a decoded null body also yields null.
        return if (response.status == HttpStatusCode.OK) {
            response.body<Suggestions?>()
        } else {
            null
        }
    }

    /**
     * Takes the same search id as getSummary but asks the SEARCH_READY endpoint.
     */
    suspend fun hasSummary(factory: ApiClientFactory, searchId: String): Result<Boolean> {
        return factory.createClient().get {
            requestConfig(ServerEndpoint.SEARCH_READY)
            parameter("search_id", searchId)
        }.body<Result<Boolean>>()
    }
}
