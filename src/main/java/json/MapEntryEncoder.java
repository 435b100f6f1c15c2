/*
 * Object encoder chosen by kind. Kind 1 writes a Map.Entry as two fields through the context's
 * generic add: its key under ProtobufDataEncoderContext.KEY_FIELD and its value under VALUE_FIELD.
 * Every other kind throws EncodingException with the value's canonical class name, which is how
 * the JSON builder's default fallback reports an unknown type.
 */
package json;

import app.descriptor.ObjectEncoder;
import app.descriptor.ObjectEncoderContext;
import proto.encoding.ProtobufDataEncoderContext;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder{
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind){
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                // Kind 1 casts without checks, so obj must be a Map.Entry and obj2 an
                // ObjectEncoderContext.
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
                objectEncoderContext.add(ProtobufDataEncoderContext.KEY_FIELD, entry.getKey());
                objectEncoderContext.add(ProtobufDataEncoderContext.VALUE_FIELD, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
