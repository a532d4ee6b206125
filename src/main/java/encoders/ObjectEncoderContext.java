/*
 * Each add returns the context so that fields can chain, as the Wallpaper encoder chains name and
 * part; int and long values get their own overloads.
 */
package encoders;

import java.io.IOException;

/**
 * Where an object encoder writes its named fields.
 */
public interface ObjectEncoderContext {

    ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
