package proto.encoding;

import encoders.DataEncoder;

import json.MapEntryEncoder;

/**
 * A base class for Protocol Buffer data encoders.
 */
public abstract class ProtobufEncoderBase implements DataEncoder {
    /**
     * Shared MapEntryEncoder created once with argument 2.
     */
    public static final MapEntryEncoder DEFAULT_ENCODER = new MapEntryEncoder(2);
}
