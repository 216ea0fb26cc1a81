package app.network

import io.ktor.client.HttpClient

/** What hands out clients of the search API (the Koin singleton's interface, also looked up as ApiClient). */
interface ApiClientSource {
    fun createClient(): HttpClient
}
