/*
 * Writes values as JSON through an Android JsonWriter. It serves both as the context that object
 * encoders add named fields to and as the context that value encoders write a bare value to.
 * encodeValue picks the JSON form from the runtime type, and nested values come back through
 * encodeValue or encodeNamedValue recursively, so one writer handles the whole tree. Named fields
 * need an open JSON object; encodeValue opens one around each object encoder call, so those add
 * calls land inside it.
 */
package json;

import android.util.Base64;
import android.util.JsonWriter;

import app.descriptor.FieldDescriptor;
import app.descriptor.ObjectEncoder;
import app.descriptor.ObjectEncoderContext;
import app.descriptor.ValueEncoder;
import app.descriptor.ValueEncoderContext;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final boolean ignoreNullValues;
    public final boolean active;
    public final JsonWriter jsonWriter;

    public JsonValueWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder objectEncoder, boolean ignoreNullValues) {
        this.active = true;
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = objectEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /**
     * Each primitive add writes the field name and then the value directly, without the null
     * handling in encodeNamedValue; an int is widened to long.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, boolean z) throws IOException {
        String str = field.name;
        JsonWriter otherwise = this.jsonWriter;
        checkActive();
        otherwise.name(str);
        checkActive();
        otherwise.value(z);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, int i) throws IOException {
        String str = field.name;
        JsonWriter otherwise = this.jsonWriter;
        checkActive();
        otherwise.name(str);
        checkActive();
        otherwise.value((long) i);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long j) throws IOException {
        String str = field.name;
        JsonWriter otherwise = this.jsonWriter;
        checkActive();
        otherwise.name(str);
        checkActive();
        otherwise.value(j);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, double d) throws IOException {
        String str = field.name;
        JsonWriter otherwise = this.jsonWriter;
        checkActive();
        otherwise.name(str);
        checkActive();
        otherwise.value(d);
        return this;
    }

    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        checkActive();
        this.jsonWriter.value(str);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean z) throws IOException {
        checkActive();
        this.jsonWriter.value(z);
        return this;
    }

    /**
     * Object-valued fields go through encodeNamedValue, so they follow ignoreNullValues, unlike
     * the primitive overloads.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object obj) throws IOException {
        encodeNamedValue(obj, field.name);
        return this;
    }

    public final JsonValueWriter encodeValue(Object obj) throws IOException {
        JsonWriter otherwise = this.jsonWriter;
        // The order of checks matters: null, Number, arrays, Collection and Map are handled before
        // any registered encoder is consulted. A Map or Collection is therefore written
        // structurally even if an encoder is registered for its class.
        if (obj == null) {
            otherwise.nullValue();
            return this;
        }
        int i = 0;
        if (obj instanceof Number) {
            otherwise.value((Number) obj);
            return this;
        } else if (obj.getClass().isArray()) {
            // A byte[] becomes one Base64 string with the NO_WRAP flag, not a JSON array; for
            // example bytes {1,2,3} are written as "AQID".
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                checkActive();
                otherwise.value(Base64.encodeToString(bytes, 2));
                return this;
            }
            // Other arrays become a JSON array. Primitive elements are written directly, while
            // Number[] and Object[] elements recurse through encodeValue, so nested arrays,
            // collections and objects are allowed.
            otherwise.beginArray();
            int i2;
            if (obj instanceof int[]) {
                int[] iArr = (int[]) obj;
                int length = iArr.length;
                i2 = 0;
                while (i2 < length) {
                    otherwise.value((long) iArr[i2]);
                    i2++;
                }
            } else if (obj instanceof long[]) {
                long[] jArr = (long[]) obj;
                i2 = jArr.length;
                while (i < i2) {
                    long value = jArr[i];
                    checkActive();
                    otherwise.value(value);
                    i++;
                }
            } else if (obj instanceof double[]) {
                double[] dArr = (double[]) obj;
                i2 = dArr.length;
                while (i < i2) {
                    otherwise.value(dArr[i]);
                    i++;
                }
            } else if (obj instanceof boolean[]) {
                boolean[] zArr = (boolean[]) obj;
                i2 = zArr.length;
                while (i < i2) {
                    otherwise.value(zArr[i]);
                    i++;
                }
            } else if (obj instanceof Number[]) {
                Number[] numberArr = (Number[]) obj;
                i2 = numberArr.length;
                while (i < i2) {
                    encodeValue((Object) numberArr[i]);
                    i++;
                }
            } else {
                Object[] objArr = (Object[]) obj;
                i2 = objArr.length;
                while (i < i2) {
                    encodeValue(objArr[i]);
                    i++;
                }
            }
            otherwise.endArray();
            return this;
        } else if (obj instanceof Collection) {
            Collection collection = (Collection) obj;
            otherwise.beginArray();
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                encodeValue(iterator.next());
            }
            otherwise.endArray();
            return this;
        } else if (obj instanceof Map) {
            Map map = (Map) obj;
            otherwise.beginObject();
            // Map keys must be Strings. Each entry is written as a named member through
            // encodeNamedValue, and a key of another type is reported as an EncodingException that
            // names the key and its class.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    encodeNamedValue(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", new Object[]{key, key.getClass()}), e);
                }
            }
            otherwise.endObject();
            return this;
        } else {
            // Encoders are looked up by exact runtime class, so a subclass does not inherit its
            // parent's encoder. An object encoder's output is wrapped in braces, while a value
            // encoder writes a bare value.
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                otherwise.beginObject();
                objectEncoder.encode(obj, this);
                otherwise.endObject();
                return this;
            }
            ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                valueEncoder.encode(obj, this);
                return this;
            } else if (obj instanceof Enum) {
                long a;
                if (obj instanceof NumberedEnum) {
                    a = (long) ((NumberedEnum) obj).getNumber();
                    checkActive();
                    otherwise.value(a);
                } else {
                    obj = ((Enum) obj).name();
                    checkActive();
                    otherwise.value((String) obj);
                }
                return this;
            } else {
                // Anything left goes to the fallback encoder inside an object; with the builder's
                // default fallback this throws an EncodingException that names the type.
                otherwise.beginObject();
                this.fallbackEncoder.encode(obj, this);
                otherwise.endObject();
                return this;
            }
        }
    }

    public final JsonValueWriter encodeNamedValue(Object obj, String str) throws IOException {
        JsonWriter otherwise;
        // With ignoreNullValues set, a null value drops the whole member, name included; otherwise
        // the name is written followed by JSON null. For example, a null field "x" writes nothing
        // in the first case and "x":null in the second.
        if (this.ignoreNullValues) {
            if (obj == null) {
                return this;
            }
            checkActive();
            this.jsonWriter.name(str);
            encodeValue(obj);
            return this;
        }
        checkActive();
        otherwise = this.jsonWriter;
        otherwise.name(str);
        if (obj == null) {
            otherwise.nullValue();
            return this;
        }
        encodeValue(obj);
        return this;
    }

    /**
     * Guard called before writes. It throws IllegalStateException when active is false, and the
     * constructor sets active to true.
     */
    public final void checkActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
