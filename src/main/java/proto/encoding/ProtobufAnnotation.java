/*
 * Builds a runtime ProtobufConfig value that carries only a field tag; its int encoding is always
 * DEFAULT. Instances are stored in a FieldDescriptor's properties under ProtobufConfig.class.
 * ProtobufDataEncoderContext.getTag casts them back to read the tag.
 */
package proto.encoding;

import com.google.firebase.encoders.proto.Protobuf;

import java.lang.annotation.Annotation;

/**
 * Runtime instance of {@link ProtobufConfig} that carries a field tag and uses the default int encoding.
 */
public final class ProtobufAnnotation implements ProtobufConfig {
    public final int tag;

    public ProtobufAnnotation(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return ProtobufConfig.class;
    }

    @Override
    public final boolean equals(Object o) {
        // Two instances are equal only when both are ProtobufAnnotation with the same tag, since
        // the encoding never differs. For example, tags 1 and 1 match, but tags 1 and 2 do not.
        if (this != o) {
            if (o instanceof ProtobufAnnotation) {
                int otherTag = ((ProtobufAnnotation) o).tag;
                if (tag == otherTag) {
                    Protobuf.IntEncoding encoding = Protobuf.IntEncoding.DEFAULT;
                    if (encoding.equals(encoding)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (0xde0d66 ^ tag) + (Protobuf.IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + Protobuf.IntEncoding.DEFAULT
                + ")";
    }
}
