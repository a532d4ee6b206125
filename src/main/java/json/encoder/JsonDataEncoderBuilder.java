/*
 * Holds the encoder configuration for JSON output: per-class maps of object encoders and value
 * encoders, a fallback encoder and a null-handling flag. The constructor preloads value encoders
 * for String, Boolean and Date, and registerEncoder adds object encoders. Both keep each class in
 * at most one of the two maps. The four encoder instances are static and shared by every builder.
 */
package json.encoder;

import encoders.ObjectEncoder;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;
import encoders.config.EncoderConfig;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonDataEncoderBuilder implements EncoderConfig<JsonDataEncoderBuilder> {
    public static final DefaultFallbackEncoder DEFAULT_FALLBACK_ENCODER;
    public static final StringEncoder STRING_ENCODER;
    public static final BooleanEncoder BOOLEAN_ENCODER;
    public static final DateEncoder DATE_ENCODER;
    public final HashMap<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final HashMap<Class<?>, ValueEncoder<?>> valueEncoders;
    public final DefaultFallbackEncoder fallbackEncoder;
    /**
     * Starts false, and JsonObjectWriter then writes an explicit null for a null field instead of
     * omitting it.
     */
    public boolean ignoreNullValues;

    static {
        DEFAULT_FALLBACK_ENCODER = new DefaultFallbackEncoder();
        STRING_ENCODER = new StringEncoder();
        BOOLEAN_ENCODER = new BooleanEncoder();
        DATE_ENCODER = new DateEncoder();
    }

    public JsonDataEncoderBuilder() {
        objectEncoders = new HashMap<>();
        valueEncoders = new HashMap<>();
        fallbackEncoder = DEFAULT_FALLBACK_ENCODER;
        ignoreNullValues = false;
        valueEncoders.put(String.class, STRING_ENCODER);
        // Removing from the other map keeps a class from being listed as both kinds;
        // objectEncoders is still empty at this point.
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, BOOLEAN_ENCODER);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, DATE_ENCODER);
        objectEncoders.remove(Date.class);
    }

    public final EncoderConfig registerEncoder(Class objectClass, ObjectEncoder encoder) {
        objectEncoders.put(objectClass, encoder);
        // Registering an object encoder for String, Boolean or Date drops the preloaded value
        // encoder, so the later registration wins.
        valueEncoders.remove(objectClass);
        return this;
    }

    public static final class DateEncoder implements ValueEncoder<Date> {
        public static final SimpleDateFormat DATE_FORMAT;

        static {
            // Dates come out in UTC with milliseconds and a literal Z, e.g. epoch 0 becomes
            // 1970-01-01T00:00:00.000Z.
            DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(Date date, ValueEncoderContext context) throws IOException {
            context.add(DATE_FORMAT.format(date));
        }
    }
}
