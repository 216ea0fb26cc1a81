/*
 * Holds suspend lambdas for a DataStore migration and for Ktor client pipeline interceptors.
 * loadPreferences copies selected SharedPreferences entries into a Preferences object.
 * transformStream and transformResponse wrap request and response content for progress reporting
 * when a BodyProgress listener is present in the attributes. transformBody turns raw request
 * bodies into OutgoingContent, and transformOriginStream turns a response byte channel into an
 * InputStream. Each interceptor calls proceedWith only when it replaces the subject; otherwise the
 * pipeline carries on with the subject unchanged.
 */
package app.inject

import call.DelegatedRequest
import io.ktor.client.call.HttpClientCall
import channels.ChannelObserving
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import coroutines.JobKey
import delegation.DelegatedCall
import delegation.DelegatedResponse
import http.TextContentTypes
import io.ktor.utils.io.b0_2
import io.ktor.utils.io.jvm.javaio.i_2
import io.ktor.utils.io.ByteReadChannel
import java.io.InputStream
import androidx.datastore.migrations.SharedPreferencesView
import observing.ObservableContent
import io.ktor.util.pipeline.PipelineContext
import io.ktor.client.plugins.BodyProgress
import plugins.ByteArrayBodyContent
import plugins.ResponseInputStream
import plugins.StreamBodyContent
import plugins.TransformLogging
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponseContainer
import settings.PreferenceKeys

internal object RequestTransformCoroutine {

// Moves the known shared-preference values into the preferences store.
val loadPreferences: suspend (SharedPreferencesView, Preferences) -> Preferences = { sharedPrefs, currentData ->
	val preferences = MutablePreferences(currentData.asMap().toMutableMap(), false)
	val all = sharedPrefs.prefs.all
	val observed = LinkedHashMap<String, Any?>()
	for ((key, value) in all) {
		// With a null key set every stored entry is taken; otherwise entries whose key is not
		// listed are skipped.
		val keys = sharedPrefs.keys
		if (keys != null && !keys.contains(key)) {
			continue
		}
		observed[key] = value
	}
	val copied = observed.mapValues { (_, value) ->
		if (value is Set<*>) value.toSet() else value
	}
	for ((key, value) in copied) {
		// Only these five keys are written, each cast to its expected type, and any other key is
		// dropped. A value of another type, such as OpenInApp saved as a string, throws
		// ClassCastException.
		when (key) {
			"detected_location" -> preferences.set(PreferenceKeys.DETECTED_LOCATION, value as String)
			"OpenInApp" -> preferences.set(PreferenceKeys.OPEN_IN_APP, value as Boolean)
			"SAFE_SEARCH" -> preferences.set(PreferenceKeys.SAFE_SEARCH, value as String)
			"SAVE_HISTORY" -> preferences.set(PreferenceKeys.SAVE_HISTORY, value as String)
			"Location" -> preferences.set(PreferenceKeys.LOCATION, value as String)
		}
	}
	MutablePreferences(preferences.asMap().toMutableMap(), true)
}

val transformStream: suspend PipelineContext<Any, HttpRequestBuilder>.(Any) -> Unit = { body ->
	val listener = context.attributes.getOrNull(BodyProgress.UPLOAD_LISTENER)
	if (listener != null) {
		// The body is wrapped only when the request attributes carry an upload listener, and the
		// cast throws if the body is not yet OutgoingContent.
		proceedWith(
			ObservableContent(
				body as OutgoingContent,
				context.executionContext,
				listener
			)
		)
	}
}

val transformResponse: suspend PipelineContext<HttpResponse, Unit>.(HttpResponse) -> Unit = { response ->
	val listener = response.call.request.attributes.getOrNull(BodyProgress.DOWNLOAD_LISTENER)
	if (listener != null) {
		val content = response.content
		val responseContext = response.coroutineContext
		// A missing header gives a null length; a non-numeric value makes toLong throw
		// NumberFormatException.
		val contentLength = response.headers.get("Content-Length")
		val observedContent = ChannelObserving.observable(
			content,
			responseContext,
			contentLength?.toLong(),
			listener
		)
		val call = response.call
		// The new call reuses the original client and request but answers with the observed
		// channel, so anything that reads the body downstream reads it through the listener.
		val delegatedCall = DelegatedCall(call.client)
		delegatedCall.request = DelegatedRequest(delegatedCall, call.request)
		delegatedCall.response = DelegatedResponse(delegatedCall, observedContent, call.response)
		proceedWith(delegatedCall.response)
	}
}

val transformBody: suspend PipelineContext<Any, HttpRequestBuilder>.(Any) -> Unit = { body ->
	if (context.headers.get("Accept") == null) {
		context.headers.append("Accept", "*/*")
	}
	val contentType = b0_2.L(context)
	val content: OutgoingContent? = when (body) {
		is String -> TextContent(body, contentType ?: TextContentTypes.PLAIN)
		is ByteArray -> ByteArrayBodyContent(contentType, body)
		is ByteReadChannel -> StreamBodyContent(this, contentType, body)
		is OutgoingContent -> body
		else -> if (body is InputStream) StreamBodyContent(context, contentType, body) else null
	}
	if (content?.contentType != null) {
		// Reached only when the body type matched and the content has a content type; a String
		// body always gets here, falling back to plain text. The explicit Content-Type header is
		// then removed.
		context.headers.values.remove("Content-Type")
		TransformLogging.LOGGER.trace(
			"Transformed with default transformers request body for ${context.url} from ${body::class}"
		)
		proceedWith(content)
	}
}

val transformOriginStream: suspend PipelineContext<HttpResponseContainer, HttpClientCall>.(HttpResponseContainer) -> Unit = { container ->
	val info = container.typeInfo
	val channel = container.response
	if (channel is ByteReadChannel && info.type == InputStream::class) {
		// Only a byte channel requested as an InputStream is converted; other containers continue
		// unchanged. The call's job, which may be null, is passed along with the channel.
		val job = context.coroutineContext[JobKey.INSTANCE]
		val stream = i_2(channel, job)
		proceedWith(HttpResponseContainer(info, ResponseInputStream(stream, this)))
	}
}
}
