/*
 * Each incoming value is converted using the charset, request and writer, then the result is
 * passed on to next.
 */
package app.pipeline

import io.ktor.utils.io.p_2
import kotlinx.coroutines.flow.FlowCollector
import u5.j_2
import u5.k_2
import java.nio.charset.Charset

class TransformStep(
    val next: FlowCollector<Any?>,
    val charset: Charset,
    val request: b6.a_2,
    val writer: p_2,
    val output: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // An output of 0 casts to j_2 and calls a; any other value casts to v5.k_2 and calls b.
        when (output) {
            0 -> {
                next.emit(
                    (value as j_2).a(charset, request, writer))
            }
            else -> {
                next.emit(
                    (value as k_2 as v5.k_2).b(charset, request, writer))
            }
        }
    }
}
