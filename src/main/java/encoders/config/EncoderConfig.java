package encoders.config;

import encoders.ObjectEncoder;

/**
 * Takes the object encoders of a data encoder that is being built.
 */
public interface EncoderConfig<T extends EncoderConfig<T>> {

    <U> EncoderConfig<T> registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder);
}
