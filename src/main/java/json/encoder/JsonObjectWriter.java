/*
 * Writes objects as JSON through an Android JsonWriter. It serves both as the context object
 * encoders use to add named fields and as the context value encoders use to add bare values.
 * encodeValue picks a form by testing in fixed order: null, Number, arrays, Collection, Map,
 * registered object encoder, registered value encoder, Enum, and finally the fallback. Encoders
 * call back into add, which reaches encodeValue for nested values, so one JsonWriter carries the
 * whole tree.
 */
package json.encoder;

import android.util.Base64;
import android.util.JsonWriter;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class JsonObjectWriter implements ObjectEncoderContext, ValueEncoderContext {
    public final JsonWriter writer;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    public final boolean ignoreNullValues;
    /**
     * Read only by checkActive, which refuses the guarded writes while it is false; the
     * constructor sets it true.
     */
    public boolean active;

    public JsonObjectWriter(final BufferedWriter bufferedWriter, final HashMap<Class<?>, ObjectEncoder<?>> objectEncoders, final HashMap<Class<?>, ValueEncoder<?>> valueEncoders, final DefaultFallbackEncoder fallbackEncoder, final boolean ignoreNullValues) {
        active = true;
        writer = new JsonWriter(bufferedWriter);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final ObjectEncoderContext add(final FieldDescriptor descriptor, final long n) throws IOException {
        this.checkActive();
        // A field is written as name then value, the order JsonWriter needs inside an object.
        this.writer.name(descriptor.name);
        this.checkActive();
        this.writer.value(n);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(final FieldDescriptor descriptor, final int n) throws IOException {
        this.checkActive();
        this.writer.name(descriptor.name);
        this.checkActive();
        this.writer.value(n);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(final FieldDescriptor descriptor, final Object o) throws IOException {
        // Object fields go through encodeNamedValue, so nulls follow ignoreNullValues and non-null
        // values are dispatched by encodeValue.
        return this.encodeNamedValue(o, descriptor.name);
    }

    @Override
    public final ValueEncoderContext add(final String s) throws IOException {
        this.checkActive();
        this.writer.value(s);
        return this;
    }

    @Override
    public final ValueEncoderContext add(final boolean b) throws IOException {
        this.checkActive();
        this.writer.value(b);
        return this;
    }

    /**
     * The order of the tests decides the form. An Integer is written as a JSON number before any
     * encoder map is consulted. An enum with a registered encoder uses that encoder instead of its
     * name.
     */
    public final JsonObjectWriter encodeValue(final Object o) throws IOException {
        if (o == null) {
            this.writer.nullValue();
            return this;
        }
        if (o instanceof Number) {
            this.writer.value((Number)o);
            return this;
        }
        if (o.getClass().isArray()) {
            // Checked before beginArray so a byte array becomes one string, not an array; e.g.
            // bytes 1, 2, 3 become "AQID".
            if (o instanceof byte[]) {
                // Byte arrays are written as a Base64 string without line breaks.
                final String encodeToString = Base64.encodeToString((byte[])o, Base64.NO_WRAP);
                this.checkActive();
                this.writer.value(encodeToString);
                return this;
            }
            this.writer.beginArray();
            // Primitive arrays cannot be cast to Object[], so each supported element type has its
            // own loop writing values directly.
            if (o instanceof int[]) {
                for (final int value : (int[])o) {
                    this.writer.value(value);
                }
            }
            else if (o instanceof long[]) {
                for (final long value : (long[])o) {
                    this.checkActive();
                    this.writer.value(value);
                }
            }
            else if (o instanceof double[]) {
                for (final double value : (double[])o) {
                    this.writer.value(value);
                }
            }
            else if (o instanceof boolean[]) {
                for (final boolean value : (boolean[])o) {
                    this.writer.value(value);
                }
            }
            else if (o instanceof Number[]) {
                for (final Number number : (Number[])o) {
                    this.encodeValue(number);
                }
            }
            else {
                for (final Object element : (Object[])o) {
                    this.encodeValue(element);
                }
            }
            this.writer.endArray();
            return this;
        }
        // Collections become JSON arrays in iterator order; a list of 1 and "a" is written as
        // [1,"a"].
        if (o instanceof Collection) {
            this.writer.beginArray();
            final Iterator iterator = ((Collection)o).iterator();
            while (iterator.hasNext()) {
                this.encodeValue(iterator.next());
            }
            this.writer.endArray();
            return this;
        }
        if (o instanceof Map) {
            final Map map = (Map)o;
            this.writer.beginObject();
            final Iterator entries = map.entrySet().iterator();
            while (entries.hasNext()) {
                final Map.Entry entry = (Map.Entry)entries.next();
                final Object key = entry.getKey();
                try {
                    // The String cast runs before encodeNamedValue writes anything, so a
                    // non-String key fails without writing a name for that entry. Entries already
                    // written stay in the open object.
                    this.encodeNamedValue(entry.getValue(), (String)key);
                }
                catch (ClassCastException ex) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), ex);
                }
            }
            this.writer.endObject();
            return this;
        }
        // The lookup matches the exact runtime class: a subclass of a registered class misses here
        // and falls through to the later tests.
        final ObjectEncoder<?> objectEncoder = this.objectEncoders.get(o.getClass());
        if (objectEncoder != null) {
            // The braces are written around the encoder's call, so the encoder only adds named
            // fields through the add methods.
            this.writer.beginObject();
            ((ObjectEncoder<Object>)objectEncoder).encode(o, this);
            this.writer.endObject();
            return this;
        }
        final ValueEncoder<?> valueEncoder = this.valueEncoders.get(o.getClass());
        if (valueEncoder != null) {
            ((ValueEncoder<Object>)valueEncoder).encode(o, this);
            return this;
        }
        if (o instanceof Enum) {
            // Enums without a registered encoder are written as their constant name, e.g. a
            // constant RED as "RED".
            final String name = ((Enum)o).name();
            this.checkActive();
            this.writer.value(name);
            return this;
        }
        this.writer.beginObject();
        this.fallbackEncoder.encode(o, this);
        this.writer.endObject();
        return this;
    }

    /**
     * With ignoreNullValues set, a null value writes neither name nor value, so the key is absent.
     * Otherwise it writes the name then null, e.g. "x":null.
     */
    public final JsonObjectWriter encodeNamedValue(final Object o, final String s) throws IOException {
        if (this.ignoreNullValues) {
            if (o == null) {
                return this;
            }
            this.checkActive();
            this.writer.name(s);
            return this.encodeValue(o);
        }
        else {
            this.checkActive();
            this.writer.name(s);
            if (o == null) {
                this.writer.nullValue();
                return this;
            }
            return this.encodeValue(o);
        }
    }

    public final void checkActive() throws IOException {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
