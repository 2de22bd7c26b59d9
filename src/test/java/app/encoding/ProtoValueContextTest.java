/*
 * Verifies that ProtoValueContext writes one value as a protobuf field through c_2 and refuses a
 * second. Also verifies that ByteCountingStream counts written bytes and rejects bad ranges.
 */
package app.encoding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.c_2;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class ProtoValueContextTest {
    /**
     * Tag 1 gives the key byte 0x08 for varints, (1 << 3) | 0, and 0x0A for length-prefixed
     * values, (1 << 3) | 2.
     */
    private static final FieldDescriptor FIELD =
            FieldDescriptor.builder("value").withProperty(AtProtobuf.builder().tag(1).build()).build();

    private static ProtoValueContext context(java.io.OutputStream out) {
        ProtoValueContext context = new ProtoValueContext(new c_2(out));
        // add needs the field descriptor, so it is set here.
        context.fieldDescriptor = FIELD;
        return context;
    }

    @Test
    public void encodesOneValueAndRefusesASecond() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ProtoValueContext context = context(out);
        context.add(150);
        // 150 is 1001 0110 in binary: its low seven bits plus the continuation bit give 0x96, and
        // 150 >> 7 = 1 gives 0x01.
        assertArrayEquals(new byte[] {0x08, (byte) 0x96, 0x01}, out.toByteArray());
        EncodingException e = assertThrows(EncodingException.class, () -> context.add("x"));
        assertEquals("Cannot encode a second value in the ValueEncoderContext", e.getMessage());
        // The refused value writes nothing, so the output stays at 3 bytes.
        assertEquals(3, out.size());
    }

    @Test
    public void booleanGoesTheIntPathAndStringsAreLengthPrefixed() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each value needs its own context, since one accepts a single value; true is written as
        // the varint 1.
        context(out).add(true);
        context(out).add("hi");
        assertArrayEquals(new byte[] {0x08, 0x01, 0x0A, 0x02, 'h', 'i'}, out.toByteArray());
    }

    @Test
    public void byteCountingStreamCountsTheEncodedSize() throws Exception {
        ByteCountingStream counter = new ByteCountingStream();
        context(counter).add(1234567890123L);
        // 1234567890123 lies between 2^40 and 2^41, so its 41 bits need six varint bytes; with one
        // key byte that makes 7.
        assertEquals(7, counter.byteCount);
        counter.write(new byte[4], 1, 3);
        assertEquals(10, counter.byteCount);
        assertThrows(IndexOutOfBoundsException.class, () -> counter.write(new byte[4], 2, 3));
        assertThrows(IndexOutOfBoundsException.class, () -> counter.write(new byte[4], -1, 1));
        // Offset 1 plus Integer.MAX_VALUE overflows int, and the range check still rejects it.
        assertThrows(IndexOutOfBoundsException.class, () -> counter.write(new byte[4], 1, Integer.MAX_VALUE));
    }
}
