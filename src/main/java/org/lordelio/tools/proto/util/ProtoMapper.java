package org.lordelio.tools.proto.util;

import java.io.IOException;

/**
 * Turns message objects into protobuf bytes and back.
 */
public interface ProtoMapper {

    /**
     * Bytes from encodeProto decode with decodeProto given the same class.
     */
    byte[] encodeProto(Object msg) throws IOException;

    <T> T decodeProto(byte[] data, Class<T> type) throws IOException;

}
