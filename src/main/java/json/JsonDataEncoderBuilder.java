/*
 * Collects the encoders used for JSON output. One map holds encoders that write a whole object and
 * the other holds encoders that write a single value; the second starts with String, Boolean and
 * Date encoders. A fallback object encoder throws for any unknown type, and a flag decides whether
 * null fields are skipped.
 */
package json;

import app.descriptor.ObjectEncoder;

import config.EncoderConfig;

import java.util.Date;
import java.util.HashMap;

public final class JsonDataEncoderBuilder implements EncoderConfig {
    public static final MapEntryEncoder fallbackEncoder = new MapEntryEncoder(0);

    public static final SimpleValueEncoder stringEncoder = new SimpleValueEncoder(0);
    public static final SimpleValueEncoder booleanEncoder = new SimpleValueEncoder(1);
    public static final DateEncoder dateEncoder = new DateEncoder();

    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public final MapEntryEncoder fallbackObjectEncoder = fallbackEncoder;
    public boolean ignoreNullValues = false;

    public JsonDataEncoderBuilder() {
        // Each put is paired with a remove from the other map, so a class is registered in at most
        // one of them.
        valueEncoders.put(String.class, stringEncoder);
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, booleanEncoder);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, dateEncoder);
        objectEncoders.remove(Date.class);
    }

    /**
     * Registering an object encoder replaces any value encoder for the same class, including the
     * built-in String, Boolean or Date ones. It returns the builder for chaining.
     */
    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder object) {
        objectEncoders.put(cls, object);
        valueEncoders.remove(cls);
        return this;
    }
}
