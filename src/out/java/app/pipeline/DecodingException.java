/*
 * Exception with a message and a cause. After the super call it hands the message to b0_2.D under
 * the label "message".
 */
package app.pipeline;

import errors.KoinAlreadyStartedException;

import io.ktor.utils.io.b0_2;

public final class DecodingException extends KoinAlreadyStartedException {
    public DecodingException(final String message, final Throwable cause) {
        super(message, cause);
        b0_2.D("message", message);
    }
}
