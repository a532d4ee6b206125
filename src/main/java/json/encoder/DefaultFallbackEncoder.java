/*
 * The encoder of last resort, reached for values that no registered encoder takes; it writes
 * nothing and fails instead.
 */
package json.encoder;

import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Reached by a type that no registered encoder takes: it refuses it, naming the type.
 */
public final class DefaultFallbackEncoder implements ObjectEncoder<Object> {

    @Override
    public final void encode(Object value, ObjectEncoderContext context) throws EncodingException {
        // The message gives the full class name, for example examples.LibraryExamples$Wallpaper if
        // no encoder had been registered for it.
        throw new EncodingException("No encoder is registered for " + value.getClass().getName());
    }
}
