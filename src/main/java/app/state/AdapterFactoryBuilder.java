/*
 * Collects JSON adapter factories in an ordered list and turns any object carrying @ToJson or
 * @FromJson methods into one such factory. registerAdapterMethods reflects over the object's class
 * and its superclasses and sorts each annotated method by its signature into a delegate-style or a
 * single-value adapter method. It rejects malformed signatures and repeated type-and-qualifier
 * pairs, then wraps both lists in an AdapterMethodsFactory and passes it to addFactory. addFactory
 * inserts at insertIndex and advances it, so factories added one after another keep their order.
 * Only the int constructor creates the factories list.
 */
package app.state;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

import jsonadapters.AdapterFactory;
import jsonadapters.AdapterMethod;
import jsonadapters.AdapterMethodsFactory;
import jsonadapters.DelegateAdapterMethod;
import jsonadapters.FromJson;
import jsonadapters.SingleAdapterMethod;
import jsonadapters.ToJson;

import jsonsupport.Util;

public final class AdapterFactoryBuilder {
    /**
     * Registered factories in lookup order; addFactory inserts into this list at insertIndex
     * rather than appending.
     */
    public ArrayList factories;
    /**
     * Position where the next factory is inserted, moved one further by each successful
     * addFactory; e.g. starting at 0 with [X], adding A then B gives [A, B, X].
     */
    public int insertIndex;

    public AdapterFactoryBuilder() {
    }

    public AdapterFactoryBuilder(int variant) {
        // Both branches create a new empty list; variant 3 starts insertion at the front, and
        // every other value starts at position 128.
        switch (variant) {
            case 3:
                this.factories = new ArrayList();
                this.insertIndex = 0;
                return;
            default:
                this.factories = new ArrayList();
                this.insertIndex = 128;
                return;
        }
    }

    /**
     * Throws IllegalArgumentException on a bad signature, on a second method for the same type and
     * qualifiers in the same direction, or when no annotated method exists; in each of these cases
     * nothing is added to factories.
     */
    public void registerAdapterMethods(Object adapterMethod) {
        ArrayList toJsonMethods = new ArrayList();
        ArrayList fromJsonMethods = new ArrayList();
        // Walks from the runtime class up through each superclass and stops before Object, so
        // annotated methods inherited from a base class are registered too; getDeclaredMethods
        // also returns private ones.
        for (Class<?> cls = adapterMethod.getClass(); cls != Object.class; cls = cls.getSuperclass()) {
            for (Method method : cls.getDeclaredMethods()) {
                // A method can carry both annotations; the two checks are independent, so such a
                // method is registered in both lists.
                if (method.isAnnotationPresent(ToJson.class)) {
                    // Needed so that non-public annotated methods can later be invoked by
                    // reflection.
                    method.setAccessible(true);
                    Type returnType = method.getGenericReturnType();
                    Type[] paramTypes = method.getGenericParameterTypes();
                    Annotation[][] paramAnnotations = method.getParameterAnnotations();
                    // Writer form: every parameter after the value has to be a JsonAdapter delegate.
                    boolean delegatesOnly = false;
                    // Writer form needs at least two parameters, JsonWriter first and a void
                    // return. E.g. void toJson(JsonWriter w, Point p, JsonAdapter<Integer> a)
                    // qualifies, but a String at position 2 clears the flag in the loop below.
                    if (paramTypes.length >= 2 && paramTypes[0] == JsonWriter.class && returnType == Void.TYPE) {
                        delegatesOnly = true;
                        for (int i2 = 2; i2 < paramTypes.length; i2++) {
                            Type t = paramTypes[i2];
                            if (!(t instanceof ParameterizedType) || ((ParameterizedType) t).getRawType() != JsonAdapter.class) {
                                delegatesOnly = false;
                                break;
                            }
                        }
                    }
                    AdapterMethod toJsonAdapter;
                    if (delegatesOnly) {
                        // The converted type and its qualifiers come from the second parameter. 2
                        // is the index where the delegate scan above starts, and the trailing 0 is
                        // what both @ToJson branches pass, against 1 in the @FromJson branches.
                        toJsonAdapter = new DelegateAdapterMethod(paramTypes[1], Util.annotationSet(paramAnnotations[1]), adapterMethod, method, paramTypes.length, 2, true, 0);
                    } else if (paramTypes.length != 1 || returnType == Void.TYPE) {
                        // Reached by anything that is neither the writer form nor a single
                        // parameter with a non-void return, e.g. void toJson(Point p) or a writer
                        // form with a non-adapter extra parameter.
                        throw new IllegalArgumentException("Unexpected signature for " + method + ".\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n");
                    } else {
                        Set returnTypeAnnotations = Util.NO_ANNOTATIONS;
                        Set methodTypeAnnotations = Util.annotationSet(method.getAnnotations());
                        Set paramAnnotationSet = Util.annotationSet(paramAnnotations[0]);
                        boolean nullable = false;
                        // Nullability is detected by the annotation's simple name alone, so an
                        // annotation called Nullable from any package marks the value parameter as
                        // nullable.
                        for (Annotation annotation : paramAnnotations[0]) {
                            if (annotation.annotationType().getSimpleName().equals("Nullable")) {
                                nullable = true;
                                break;
                            }
                        }
                        // Single-value form R toJson(T value): the entry is keyed by the parameter
                        // type T and that parameter's qualifier annotations.
                        toJsonAdapter = new SingleAdapterMethod(paramTypes[0], paramAnnotationSet, adapterMethod, method, paramTypes.length, nullable, paramTypes, returnType, paramAnnotationSet, methodTypeAnnotations, 0);
                    }
                    // Conflicts are looked up only among @ToJson methods collected so far in this
                    // call, by converted type and qualifiers; the first clash aborts registration
                    // and reports both method descriptions.
                    AdapterMethod accAdapter = AdapterMethodsFactory.findConflict(toJsonMethods, toJsonAdapter.type, toJsonAdapter.qualifiers);
                    if (accAdapter != null) {
                        throw new IllegalArgumentException("Conflicting @ToJson methods:\n    " + accAdapter.description + "\n    " + toJsonAdapter.description);
                    }
                    toJsonMethods.add(toJsonAdapter);
                }
                if (method.isAnnotationPresent(FromJson.class)) {
                    method.setAccessible(true);
                    Type returnType2 = method.getGenericReturnType();
                    Set set = Util.NO_ANNOTATIONS;
                    Set methodAnnotations = Util.annotationSet(method.getAnnotations());
                    Type[] paramTypes = method.getGenericParameterTypes();
                    Annotation[][] paramAnnotations = method.getParameterAnnotations();
                    // Reader form: every parameter after the reader has to be a JsonAdapter delegate.
                    boolean delegatesOnly = false;
                    // Reader form needs JsonReader first and a non-void return; a lone JsonReader
                    // parameter passes, because the delegate loop then has nothing to check.
                    if (paramTypes.length >= 1 && paramTypes[0] == JsonReader.class && returnType2 != Void.TYPE) {
                        delegatesOnly = true;
                        for (int i = 1; i < paramTypes.length; i++) {
                            Type t2 = paramTypes[i];
                            if (!(t2 instanceof ParameterizedType) || ((ParameterizedType) t2).getRawType() != JsonAdapter.class) {
                                delegatesOnly = false;
                                break;
                            }
                        }
                    }
                    AdapterMethod fromJsonAdapter;
                    if (delegatesOnly) {
                        // Here the converted type is the return type, and the qualifiers are the
                        // method's own annotations rather than a parameter's.
                        fromJsonAdapter = new DelegateAdapterMethod(returnType2, methodAnnotations, adapterMethod, method, paramTypes.length, 1, true, 1);
                    } else if (paramTypes.length != 1 || returnType2 == Void.TYPE) {
                        // Catches e.g. void fromJson(String s) or R fromJson(String a, String b).
                        throw new IllegalArgumentException("Unexpected signature for " + method + ".\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n");
                    } else {
                        Set paramAnnotationSet2 = Util.annotationSet(paramAnnotations[0]);
                        boolean nullable = false;
                        // Same simple-name Nullable check as for @ToJson, applied to the single
                        // input parameter.
                        for (Annotation annotation : paramAnnotations[0]) {
                            if (annotation.annotationType().getSimpleName().equals("Nullable")) {
                                nullable = true;
                                break;
                            }
                        }
                        // Single-value form R fromJson(T value): keyed by return type and method
                        // annotations, with the parameter's qualifiers passed separately.
                        fromJsonAdapter = new SingleAdapterMethod(returnType2, methodAnnotations, adapterMethod, method, paramTypes.length, nullable, paramTypes, returnType2, paramAnnotationSet2, methodAnnotations, 1);
                    }
                    // Only @FromJson entries are compared, so a @ToJson and a @FromJson method for
                    // the same type never clash with each other.
                    AdapterMethod accAdapter2 = AdapterMethodsFactory.findConflict(fromJsonMethods, fromJsonAdapter.type, fromJsonAdapter.qualifiers);
                    if (accAdapter2 != null) {
                        throw new IllegalArgumentException("Conflicting @FromJson methods:\n    " + accAdapter2.description + "\n    " + fromJsonAdapter.description);
                    }
                    fromJsonMethods.add(fromJsonAdapter);
                }
            }
        }
        // An object with no annotated methods anywhere in its hierarchy is rejected before any
        // factory is added.
        if (toJsonMethods.isEmpty() && fromJsonMethods.isEmpty()) {
            throw new IllegalArgumentException("Expected at least one @ToJson or @FromJson method on " + adapterMethod.getClass().getName());
        }
        addFactory(new AdapterMethodsFactory(toJsonMethods, fromJsonMethods));
    }

    public void addFactory(AdapterFactory adapterFactory) {
        // Null is rejected with IllegalArgumentException and leaves both fields unchanged.
        if (adapterFactory != null) {
            this.factories.add(this.insertIndex, adapterFactory);
            this.insertIndex = this.insertIndex + 1;
            return;
        }
        throw new IllegalArgumentException("factory == null");
    }
}
