/*
 * Checks JSON output from JsonObjectWriter using the encoders and settings held in a
 * JsonDataEncoderBuilder. encode builds a fresh writer from the builder's current state over a
 * BufferedWriter on the shared StringWriter, encodes one value, flushes, and returns everything
 * written so far. Registrations and ignoreNullValues therefore must be set before encode is
 * called, and a second encode in the same test appends to the first unless the buffer is cleared.
 */
package json.encoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonObjectWriterTest {

    enum Part { FIRST }

    static final class Point {
        final int x;
        final Object label;

        Point(int x, Object label) {
            this.x = x;
            this.label = label;
        }
    }

    /**
     * Writes x and then label, so field order in the output follows the order of the add calls.
     */
    private static final ObjectEncoder<Point> POINT = (point, context) ->
            context.add(new FieldDescriptor("x"), point.x).add(new FieldDescriptor("label"), point.label);

    private final JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
    private final StringWriter out = new StringWriter();
    private JsonObjectWriter writer;

    private String encode(Object value) throws IOException {
        writer = new JsonObjectWriter(new BufferedWriter(out), builder.objectEncoders, builder.valueEncoders,
                builder.fallbackEncoder, builder.ignoreNullValues);
        writer.encodeValue(value);
        // Without this flush the BufferedWriter could still hold the output and the string would
        // be short.
        writer.writer.flush();
        return out.toString();
    }

    @Test
    public void encodesRegisteredObjectsMapsListsAndDates() throws IOException {
        builder.registerEncoder(Point.class, POINT);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("point", new Point(3, "a"));
        map.put("list", Arrays.asList(1, "two", true));
        // One day plus 5 ms gives 1970-01-02T00:00:00.005Z, written in UTC with milliseconds.
        map.put("date", new Date(TimeUnit.DAYS.toMillis(1) + 5));
        assertEquals("{\"point\":{\"x\":3,\"label\":\"a\"},\"list\":[1,\"two\",true],"
                + "\"date\":\"1970-01-02T00:00:00.005Z\"}", encode(map));
    }

    @Test
    public void encodesArraysEnumsAndNulls() throws IOException {
        // An int[] becomes a JSON array, a byte[] {1, 2} becomes the base64 string "AQI=", a null
        // element stays null, and an enum is written by name.
        assertEquals("[[1,2],\"AQI=\",[[true],null],\"FIRST\"]", encode(new Object[] {
                new int[] {1, 2}, new byte[] {1, 2}, new Object[] {new boolean[] {true}, null}, Part.FIRST}));
    }

    @Test
    public void nullFieldsAreWrittenOrLeftOutBySetting() throws IOException {
        builder.registerEncoder(Point.class, POINT);
        assertEquals("{\"x\":1,\"label\":null}", encode(new Point(1, null)));
        // Clears the output of the first encode so that the second result stands alone.
        out.getBuffer().setLength(0);
        // Read when encode builds the next writer, so the null label is dropped.
        builder.ignoreNullValues = true;
        assertEquals("{\"x\":1}", encode(new Point(1, null)));
    }

    @Test
    public void registeringAnObjectEncoderReplacesTheValueEncoder() throws IOException {
        // An object encoder registered for Date wins over the built-in date string.
        builder.registerEncoder(Date.class, (ObjectEncoder<Date>) (date, context) ->
                context.add(new FieldDescriptor("millis"), date.getTime()));
        assertEquals("{\"millis\":7}", encode(new Date(7)));
    }

    @Test
    public void unencodableValuesAreRefused() {
        // With no encoder registered for Point, the message names the class.
        EncodingException noEncoder = assertThrows(EncodingException.class, () -> encode(new Point(1, "a")));
        assertTrue(noEncoder.getMessage().contains(Point.class.getName()));
        EncodingException badKey = assertThrows(EncodingException.class,
                () -> encode(Collections.singletonMap(1, "one")));
        assertTrue(badKey.getCause() instanceof ClassCastException);
    }

    @Test
    public void aWriterNoLongerActiveRefusesWrites() throws IOException {
        encode(Collections.emptyList());
        // Once the writer is inactive, add throws IllegalStateException instead of writing.
        writer.active = false;
        assertThrows(IllegalStateException.class, () -> writer.add("y"));
    }
}
