package com.aldevik.shared.models

/**
 * Describes different types of errors that can occur when fetching a response to a web query.
 */
sealed class WebsException(
    e: Throwable? = null
) : Exception(e) {

    /**
     * Signifies airplane mode is turned on.
     */
    data object AirplaneModeException : WebsException()

    /**
     * Signifies that the device is unable to access any data including cellular and wifi.
     */
    data object DataOfflineException : WebsException()

    /**
     * Signifies that the device is not connected to the internet.
     */
    data object GenericOfflineException : WebsException()

    /**
     * Signifies that the device is unable to access its wifi connection.
     */
    data object WifiOfflineException : WebsException()

    /**
     * Signifies that the device timed out in trying to access the internet.
     */
    data object TimeoutException : WebsException()

    /**
     * Signifies a known server-side error.
     *
     * This indicates that the API returned a server error with some identifier.
     *
     * @property id This is an optional identifier used for debugging. If null, this exception is intended to encapsulate some known server issue. If not null, this information is recorded for debugging purposes only and this exception will not be treated differently from other like exceptions.
     */
    data class ServerException(
        val id: String? = null
    ) : WebsException()

    /**
     * Signifies a known client-side error.
     *
     * This indicates that something generic failed on the client side, either within the UI, the DB, or our handlers
     * themselves.
     *
     * @property id This is an optional identifier used for debugging. If null, this exception is intended to encapsulate some known client side error that is either unavoidable or has no workaround (e.g. an OS bug). If not null, this information is recorded for debugging purposes only and this exception will not be treated differently from other like exceptions.
     */
    data class ClientException(val id: String? = null, val e: Throwable? = null) : WebsException(e)
}
