/*
 * Maps JSON objects to and from instances by reflection over a sorted set of field bindings.
 * Reading creates an instance through InstanceFactory a, looks up each name in the Options c, and
 * sets the matching field from its binding's adapter. Writing emits every binding's name and field
 * value in the same order.
 */
package com.squareup.moshi;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.TreeMap;

import adapters.AdapterFactory;
import adapters.FieldBinding;
import adapters.InstanceFactory;

import util.ThrowableUtils;

public final class b_2 extends JsonAdapter {
    public static final AdapterFactory d = new AdapterFactory(1);
    public final InstanceFactory a;
    public final FieldBinding[] b;
    public final JsonReader.Options c;

    public b_2(InstanceFactory factory, TreeMap bindingsMap) {
        this.a = factory;
        // Keys and values come from the same TreeMap, so both arrays follow its sorted key order.
        // The index V returns for a name in c therefore selects the matching binding in b. For
        // example, keys {"age","name"} send index 0 to the age binding.
        b = (FieldBinding[]) bindingsMap.values().toArray(new FieldBinding[bindingsMap
                .size()]);
        c = JsonReader.Options.a((String[]) bindingsMap
                .keySet().toArray(new String[bindingsMap.size()]));
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Object result;
        try {
            result = a.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            // The throw null after rethrow makes this branch end abruptly, so result is definitely
            // assigned after the try.
            ThrowableUtils.rethrow(e);
            throw null;
        } catch (IllegalAccessException e) {
            throw new AssertionError();
        }

        try {
            reader.f();

            while (reader.t()) {
                int index = reader.V(c);
                // An index of -1 means the name matched no binding. X() and Y() are called, and
                // the loop moves on without touching result.
                if (index == -1) {
                    reader.X();
                    reader.Y();
                    continue;
                }

                FieldBinding binding = b[index];
                Object fieldValue = binding.adapter.fromJson(reader);
                // If a name repeats in the input, each occurrence sets the field again, so the
                // last value read wins.
                binding.field.set(result, fieldValue);
            }
            reader.h();
            return result;
        } catch (IllegalAccessException e) {
            throw new AssertionError();
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        try {
            writer.f();

            // Every binding is written, even when its field holds null, and that null is handed to
            // the binding's adapter as is.
            for (FieldBinding fieldBinding : b) {
                writer.v(fieldBinding.name);
                Object fieldValue = fieldBinding.field.get(value);
                fieldBinding.adapter.toJson(writer, fieldValue);
            }
            writer.p();
        } catch (IllegalAccessException e) {
            throw new AssertionError();
        }
    }

    @Override
    public final String toString() {
        return "JsonAdapter(" + a + ")";
    }
}
