/*
 * Declares one factory method, createClient, which returns a Ktor HttpClient.
 */
package app.network

import io.ktor.client.HttpClient

/** What hands out clients of the search API (the interface the Koin singleton is also bound to). */
interface ApiClientSource {
    fun createClient(): HttpClient
}
