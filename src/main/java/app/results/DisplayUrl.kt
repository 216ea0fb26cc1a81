package app.results

import com.aldevik.shared.models.WebResult

/** The address line shown with a result: the server's visual URL, else the URL itself. */
fun displayUrl(result: WebResult): String? = result.visualUrl ?: result.url
