/*
 * StringEncoder and BooleanEncoder each write their value through a single add call here.
 */
package encoders;

import java.io.IOException;

/**
 * Where a value encoder writes its one value.
 */
public interface ValueEncoderContext {

    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
