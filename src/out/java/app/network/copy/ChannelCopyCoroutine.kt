package app.network.copy

import io.ktor.utils.io.k_2
import io.ktor.utils.io.l_2
import io.ktor.utils.io.p_2
import io.ktor.utils.io.s_2
import io.ktor.utils.io.v_2

internal object ChannelCopyCoroutine {

/**
 * Every Throwable, including cancellation, is caught and not rethrown, so the block itself always
 * completes normally.
 */
fun copy(source: p_2, to: l_2): suspend v_2.() -> Unit = {
  // Copies everything; a failure cancels the source channel.
  try {
    s_2.s(source, to, Long.MAX_VALUE)
  } catch (t: Throwable) {
    (source as k_2).h(t)
  }
}
}
