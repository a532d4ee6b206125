/*
 * Being an IOException, it passes through every encode method's throws clause;
 * DefaultFallbackEncoder throws it for types that have no registered encoder.
 */
package encoders;

import java.io.IOException;

/**
 * A value that can't be encoded.
 */
public final class EncodingException extends IOException {

    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
