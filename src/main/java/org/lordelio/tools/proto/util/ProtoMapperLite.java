/*
 * Encodes and decodes objects as protobuf bytes through one shared Jackson ProtobufMapper,
 * generating a schema per class on first use and reusing it from the concurrent map afterwards.
 */
package org.lordelio.tools.proto.util;

import com.fasterxml.jackson.dataformat.protobuf.ProtobufMapper;
import com.fasterxml.jackson.dataformat.protobuf.schema.ProtobufSchema;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A {@link ProtoMapper} over Jackson's protobuf format, with a schema generated from each message
 * class and cached.
 */
public class ProtoMapperLite implements ProtoMapper {

    private final ProtobufMapper mapper = new ProtobufMapper();
    private final Map<Class<?>, ProtobufSchema> schemas = new ConcurrentHashMap<>();

    @Override
    public byte[] encodeProto(Object msg) throws IOException {
        // The schema comes from the runtime class of msg, so a subclass gets its own entry; a null
        // msg throws NullPointerException.
        return mapper.writer(schemaFor(msg.getClass())).writeValueAsBytes(msg);
    }

    @Override
    public <T> T decodeProto(byte[] data, Class<T> type) throws IOException {
        // Null bytes give null; an empty array still goes through the reader.
        if (data == null) {
            return null;
        }
        return mapper.readerFor(type).with(schemaFor(type)).readValue(data);
    }

    private ProtobufSchema schemaFor(Class<?> type) throws IOException {
        ProtobufSchema schema = schemas.get(type);
        if (schema == null) {
            schema = mapper.generateSchemaFor(type);
            schemas.put(type, schema);
        }
        return schema;
    }

}
