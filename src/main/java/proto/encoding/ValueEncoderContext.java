/*
 * Gives a value encoder a place to write exactly one value for the field the owning encoder
 * context chose. Before each call, the owner sets fieldDescriptor and skipDefault and clears
 * valueEncoded. Each add marks the flag and forwards to the owner's int or object encoding, so a
 * second add in the same call throws EncodingException.
 */
package proto.encoding;

import com.google.firebase.encoders.EncodingException;

import app.descriptor.FieldDescriptor;
import app.descriptor.ValueSink;

import java.io.IOException;

/**
 * ValueContext implementation for protos.
 */
public final class ValueEncoderContext implements ValueSink {

    public final ProtobufDataEncoderContext encoder;
    public boolean valueEncoded = false;
    public FieldDescriptor fieldDescriptor;
    public boolean skipDefault = false;

    public ValueEncoderContext(ProtobufDataEncoderContext encoder) {
        this.encoder = encoder;
    }

    @Override
    public ValueSink add(boolean value) throws IOException {
        throwIfValueEncoded();
        valueEncoded = true;
        encoder.encodeIntField(fieldDescriptor, value ? 1 : 0, skipDefault);
        return this;
    }

    @Override
    public ValueSink add(String value) throws IOException {
        throwIfValueEncoded();
        valueEncoded = true;
        encoder.encodeObject(fieldDescriptor, value, skipDefault);
        return this;
    }

    private void throwIfValueEncoded() {
        if (valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
    }
}
