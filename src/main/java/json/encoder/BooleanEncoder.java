/*
 * Writes a Boolean as one bare boolean; the value must not be null, because it is unboxed.
 */
package json.encoder;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class BooleanEncoder implements ValueEncoder<Boolean> {

    @Override
    public final void encode(Boolean value, ValueEncoderContext context) throws IOException {
        context.add(value.booleanValue());
    }
}
