/*
 * Checks the ordering that r_2 gives byte-array keys of a map of encoded entries. The test expects
 * shorter keys first and, among keys of equal length, the key whose mapped value is shorter first.
 */
package androidx.media3.exoplayer.mediacodec;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Ref;

import org.junit.Test;

public class CborKeyOrderTest {

    @Test
    public void encodedKeysSortByLengthThenByTheirValuesLength() {
        byte[] a = {0x62};
        byte[] b = {0x61};
        byte[] longer = {0x61, 0x61};
        Ref.ObjectRef<Map<byte[], byte[]>> encoded = new Ref.ObjectRef<>();
        // Map.of hashes byte arrays by identity, so lookups only work with these same array
        // objects. Byte order alone would put b (0x61) before a (0x62), but a maps to a one-byte
        // value and b to a three-byte one, so the expected a-before-b depends on value length.
        encoded.element = Map.of(a, new byte[1], b, new byte[3], longer, new byte[1]);
        List<byte[]> keys = new ArrayList<>(List.of(longer, b, a));
        keys.sort(new r_2(encoded, 2));
        assertEquals(List.of(a, b, longer), keys);
    }
}
