/*
 * Wraps two optional BindingAdapter objects around a fallback JsonAdapter. Reading goes through c
 * and writing goes through a, and when either binding is null that direction is handed straight to
 * b. A binding that is not nullable never receives JSON null. Errors thrown inside a binding
 * arrive wrapped in InvocationTargetException. An IOException cause is rethrown unchanged, and any
 * other cause becomes a JsonDataException tagged with the result of reader.p() or writer.t().
 */
package com.squareup.moshi;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.Set;

import adapters.BindingAdapter;

public final class a_2 extends JsonAdapter {
    public final BindingAdapter a;
    public final JsonAdapter b;
    public final BindingAdapter c;
    public final Set d;
    public final Type e;

    public a_2(BindingAdapter toBinding, JsonAdapter delegate, Moshi moshi, BindingAdapter fromBinding, Set annotations, Type type) {
        this.a = toBinding;
        this.b = delegate;
        this.c = fromBinding;
        this.d = annotations;
        this.e = type;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        if (c == null) {
            return b.fromJson(reader);
        }
        // A NULL token is not passed to a non-nullable binding: G() is called on the reader and
        // null is returned without calling c.read.
        if (!c.nullable && reader.J() == JsonReader.Token.NULL) {
            reader.G();
            return null;
        }

        try {
            return c.read(reader);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof IOException) throw (IOException) cause;
            throw new JsonDataException(cause + " at " + reader.p(), cause);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        if (a == null) {
            b.toJson(writer, value);
        } else if (!a.nullable && value == null) {
            writer.x();
        } else {
            try {
                a.write(writer, value);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof IOException) throw (IOException) cause;
                throw new JsonDataException(cause + " at " + writer.t(), cause);
            }
        }
    }

    @Override
    public final String toString() {
        // Joins the annotation set and the type. For example, an empty set with String.class gives
        // "JsonAdapter[](class java.lang.String)".
        return "JsonAdapter" + d + "(" + e + ")";
    }
}
