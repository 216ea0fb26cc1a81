/*
 * Names the server endpoints; requestConfig fills a Ktor request's URL through the
 * DependencyDefinitions chosen by ordinal, so reordering the constants changes which URL each
 * endpoint gets.
 */
package app.network

import io.ktor.client.request.HttpRequestBuilder

/** The API's paths; DependencyDefinitions of the same ordinal appends each one's segments. */
enum class ServerEndpoint { SEARCH_ID, SEARCH_WEB, SEARCH_LOGGING, SEARCH_SUMMARY, SUGGESTIONS, SEARCH_READY, SEARCH_FEEDBACK }

fun HttpRequestBuilder.requestConfig(endpoint: ServerEndpoint) = url { DependencyDefinitions(endpoint.ordinal).invoke(this, it) }
