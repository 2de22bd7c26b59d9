// Stand-in for firebase-encoders-proto's package-private ProtobufDataEncoderContext (obfuscated
// name c_2, which the served 16.0.0 jar lacks): writes one scalar field in protobuf wire format,
// with the tag and int encoding of the field's @Protobuf property.
package com.google.firebase.encoders.proto;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class c_2 {
    private final OutputStream output;

    public c_2(OutputStream output) {
        this.output = output;
    }

    /** A string field; skipDefault leaves out an empty one. */
    public c_2 a(FieldDescriptor field, String value, boolean skipDefault) throws IOException {
        return a(field, value == null ? null : value.getBytes(StandardCharsets.UTF_8), skipDefault);
    }

    /** A bytes field (wire type 2); skipDefault leaves out an empty one. */
    public c_2 a(FieldDescriptor field, byte[] value, boolean skipDefault) throws IOException {
        if (value == null || (skipDefault && value.length == 0)) return this;
        writeVarInt32(tag(field) << 3 | 2);
        writeVarInt32(value.length);
        output.write(value);
        return this;
    }

    public c_2 b(FieldDescriptor field, double value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) return this;
        writeVarInt32(tag(field) << 3 | 1);
        writeLittleEndian(Double.doubleToLongBits(value), 8);
        return this;
    }

    public c_2 c(FieldDescriptor field, float value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) return this;
        writeVarInt32(tag(field) << 3 | 5);
        writeLittleEndian(Float.floatToIntBits(value), 4);
        return this;
    }

    public c_2 d(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) return this;
        Protobuf protobuf = protobuf(field);
        switch (protobuf.intEncoding()) {
            case SIGNED:
                writeVarInt32(protobuf.tag() << 3);
                writeVarInt32((value << 1) ^ (value >> 31));
                break;
            case FIXED:
                writeVarInt32(protobuf.tag() << 3 | 5);
                writeLittleEndian(value, 4);
                break;
            default:
                writeVarInt32(protobuf.tag() << 3);
                writeVarInt32(value);
        }
        return this;
    }

    public c_2 e(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) return this;
        Protobuf protobuf = protobuf(field);
        switch (protobuf.intEncoding()) {
            case SIGNED:
                writeVarInt32(protobuf.tag() << 3);
                writeVarInt64((value << 1) ^ (value >> 63));
                break;
            case FIXED:
                writeVarInt32(protobuf.tag() << 3 | 1);
                writeLittleEndian(value, 8);
                break;
            default:
                writeVarInt32(protobuf.tag() << 3);
                writeVarInt64(value);
        }
        return this;
    }

    private static Protobuf protobuf(FieldDescriptor field) {
        Protobuf protobuf = field.getProperty(Protobuf.class);
        if (protobuf == null) throw new EncodingException("Field has no @Protobuf config");
        return protobuf;
    }

    private static int tag(FieldDescriptor field) {
        return protobuf(field).tag();
    }

    private void writeVarInt32(int value) throws IOException {
        writeVarInt64(value & 0xFFFFFFFFL);
    }

    private void writeVarInt64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            output.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        output.write((int) value);
    }

    private void writeLittleEndian(long value, int bytes) throws IOException {
        for (int i = 0; i < bytes; i++) {
            output.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }
}
