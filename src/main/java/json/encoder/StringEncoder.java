/*
 * Writes a String as one bare value through ValueEncoderContext.add, unchanged.
 */
package json.encoder;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class StringEncoder implements ValueEncoder<String> {

    @Override
    public final void encode(String value, ValueEncoderContext context) throws IOException {
        context.add(value);
    }
}
