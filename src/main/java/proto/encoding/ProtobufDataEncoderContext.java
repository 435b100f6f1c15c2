/*
 * Writes objects as Protocol Buffers wire-format bytes to an output stream. Callers and registered
 * encoders pass fields through the add overloads, which route into encodeObject, encodeIntField
 * and encodeDouble. These look up the field's tag, write a key of the tag shifted left three bits
 * OR'd with the wire type, then write the payload through the varint helpers. Nested messages go
 * through encodeNested, which swaps the out field for a counting stream to measure the length
 * first. Because out is swapped in place, calls on one instance must not overlap.
 */
package proto.encoding;

import com.google.firebase.encoders.EncodingException;

import app.descriptor.FieldDescriptor;
import app.descriptor.ObjectEncoder;
import app.descriptor.ObjectEncoderContext;
import app.descriptor.ValueEncoder;

import json.MapEntryEncoder;

import util.NavArgsUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Encodes objects into the Protocol Buffers wire format.
 */
public final class ProtobufDataEncoderContext implements ObjectEncoderContext {
    public OutputStream out;
    /**
     * Lookup uses the value's exact runtime class, so a subclass of a registered type does not
     * match its parent's encoder.
     */
    public final HashMap<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final HashMap<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ValueEncoderContext valueContext = new ValueEncoderContext(this);
    public final ObjectEncoder<Object> fallbackEncoder;

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    // For Maps, the key and value are the 1st and 2nd elements of a synthetic KeyValuePairs field.
    public static final FieldDescriptor KEY_FIELD = new FieldDescriptor("key",
            NavArgsUtils.immutableCopy(NavArgsUtils.singleEntryMap(ProtobufConfig.class, new ProtobufAnnotation(1))));

    public static final FieldDescriptor VALUE_FIELD = new FieldDescriptor("value",
            NavArgsUtils.immutableCopy(NavArgsUtils.singleEntryMap(ProtobufConfig.class, new ProtobufAnnotation(2))));

    /**
     * Each Map entry is nested through this encoder under the map's own field tag.
     */
    public static final MapEntryEncoder NULL_ENCODER = new MapEntryEncoder(1);


    public ProtobufDataEncoderContext(ByteArrayOutputStream out, HashMap<Class<?>, ObjectEncoder<?>> objectEncoders,
                               HashMap<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * The tag comes from the descriptor's ProtobufConfig property. A missing config throws
     * EncodingException. A config with any implementation other than ProtobufAnnotation fails the
     * cast with ClassCastException.
     */
    public static int getTag(FieldDescriptor field) {
        ProtobufConfig protobuf = (ProtobufConfig) field.properties.get(ProtobufConfig.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return ((ProtobufAnnotation) protobuf).tag;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        // Object values skip defaults: null, empty strings and zero numbers write nothing.
        encodeObject(field, value, /* skipDefault */ true);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        encodeIntField(field, value ? 1 : 0, /* skipDefault */ true);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        encodeIntField(field, value, /* skipDefault */ true);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        // Zero longs are always omitted. Other values are written as wire type 0 varints; for
        // example, tag 3 with value 5 gives the bytes 0x18, 0x05.
        if (value != 0) {
            int tag = getTag(field);
            writeVarint32(tag << 3);
            writeVarint64(value);
        }
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        encodeDouble(field, value, /* skipDefault */ true);
        return this;
    }

    public final void encodeDouble(FieldDescriptor field, double value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        int tag = getTag(field);
        // Wire type 1 marks a fixed 64-bit field, and the eight bytes follow in little-endian
        // order. For example, tag 2 writes key 0x11 and then the double's bytes.
        writeVarint32(tag << 3 | 1);
        out.write(ByteBuffer.allocate(Double.BYTES)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putDouble(value)
                .array());
    }

    public final void encodeIntField(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        int tag = getTag(field);
        writeVarint32(tag << 3);
        writeVarint32(value);
    }

    @SuppressWarnings("unchecked")
    public final void encodeObject(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        // The checks run in a fixed order, and a value that matches an earlier branch never
        // reaches a later one. As a result, a registered encoder for a String, Number, Boolean or
        // byte array is never consulted.
        if (value == null) {
            return;
        }
        if (value instanceof CharSequence) {
            CharSequence str = (CharSequence) value;
            if (skipDefault && str.length() == 0) {
                return;
            }
            int tag = getTag(field);
            // Writes the length-delimited wire type 2. For example, tag 1 with "hi" writes 0x0A,
            // 0x02, then the two bytes. The length counts UTF-8 bytes, not characters.
            writeVarint32(tag << 3 | 2);
            byte[] bytes = str.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            out.write(bytes);
            return;
        }
        // Each element is written as its own field under the same tag, giving an unpacked repeated
        // field. An empty collection writes nothing.
        if (value instanceof Collection) {
            Collection<Object> collection = (Collection<Object>) value;
            for (Object o : collection) {
                // Always write repeated elements, even if empty.
                encodeObject(field, o, /* skipDefault */ false);
            }
            return;
        }
        if (value instanceof Map) {
            Map<Object, Object> map = (Map<Object, Object>) value;
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                encodeNested(NULL_ENCODER, field, entry, /* skipDefault */ false);
            }
            return;
        }
        if (value instanceof Double) {
            encodeDouble(field, (double) value, skipDefault);
            return;
        }
        if (value instanceof Float) {
            float f = (float) value;
            if (skipDefault && f == 0) {
                return;
            }
            int tag = getTag(field);
            writeVarint32(tag << 3 | 5);
            out.write(ByteBuffer.allocate(Float.BYTES)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .putFloat(f)
                    .array());
            return;
        }
        if (value instanceof Number) {
            // Integer, Long, Short, Byte and any other Number not caught above end up here.
            // longValue sign-extends, so -1 becomes nine 0xFF bytes and a final 0x01.
            long l = ((Number) value).longValue();
            if (skipDefault && l == 0) {
                return;
            }
            int tag = getTag(field);
            writeVarint32(tag << 3);
            writeVarint64(l);
            return;
        }
        if (value instanceof Boolean) {
            boolean b = (boolean) value;
            encodeIntField(field, b ? 1 : 0, skipDefault);
            return;
        }
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (skipDefault && bytes.length == 0) {
                return;
            }
            int tag = getTag(field);
            writeVarint32(tag << 3 | 2);
            writeVarint32(bytes.length);
            out.write(bytes);
            return;
        }
        ObjectEncoder<Object> objectEncoder;
        objectEncoder = (ObjectEncoder<Object>) objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            encodeNested(objectEncoder, field, value, skipDefault);
            return;
        }
        ValueEncoder<Object> valueEncoder;
        valueEncoder = (ValueEncoder<Object>) valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            ValueEncoderContext context = valueContext;
            // The shared context is reset for this value. The value encoder may add exactly one
            // value, which is written under this field with the caller's skipDefault.
            context.valueEncoded = false;
            context.fieldDescriptor = field;
            context.skipDefault = skipDefault;
            valueEncoder.encode(value, context);
            return;
        }
        // Enums always skip their zero value, whatever skipDefault says. A ProtoEnum writes
        // getNumber() and a plain Enum writes its ordinal, so an Enum's first constant is never
        // written.
        if (value instanceof ProtoEnum) {
            ProtoEnum protoEnum = (ProtoEnum) value;
            encodeIntField(field, protoEnum.getNumber(), /* skipDefault */ true);
            return;
        }
        if (value instanceof Enum) {
            Enum<?> enumValue = (Enum<?>) value;
            encodeIntField(field, enumValue.ordinal(), /* skipDefault */ true);
            return;
        }
        encodeNested(fallbackEncoder, field, value, skipDefault);
    }

    public final void encodeNested(ObjectEncoder encoder, FieldDescriptor field, Object o,
            boolean skipDefault) throws IOException {
        // The nested object is encoded once into a counting stream to learn its length,
        // then the tag and length are written and the object is encoded again into the real stream.
        long count;
        try (CountingOutputStream countingOutputStream = new CountingOutputStream()) {
            countingOutputStream.count = 0;
            OutputStream currentOut = this.out;
            this.out = countingOutputStream;
            try {
                // The encoder writes through add calls on this same context, which is why out is
                // swapped rather than passed along. The encoder must produce the same bytes on
                // both passes, or the length prefix will not match.
                encoder.encode(o, this);
            } finally {
                // out is restored in finally, so an exception from the encoder still leaves the
                // real stream in place.
                this.out = currentOut;
            }
            count = countingOutputStream.count;
        }
        // When defaults are skipped, a nested message that writes no bytes is dropped entirely.
        // Otherwise, an empty message still gets its key and a zero length.
        if (skipDefault && count == 0) {
            return;
        }

        int tag = getTag(field);
        writeVarint32(tag << 3 | 2);
        writeVarint64(count);
        encoder.encode(o, this);
    }

    public final void writeVarint32(int value) throws IOException {
        while (true) {
            // Sends seven bits per byte, low bits first, with the high bit set on every byte but
            // the last. For example, 300 writes 0xAC then 0x02.
            if ((value & ~0x7F) == 0) {
                out.write(value);
                return;
            } else {
                out.write((value & 0x7F) | 0x80);
                value = value >>> 7;
            }
        }
    }

    public final void writeVarint64(long value) throws IOException {
        while (true) {
            if ((value & ~0x7FL) == 0) {
                out.write((int) value);
                return;
            } else {
                out.write(((int) value & 0x7F) | 0x80);
                value = value >>> 7;
            }
        }
    }
}
