/*
 * Checks SortableEncoder's byte form. written copies the buffer up to position; the first test
 * pins how 0x00 and 0xFF are escaped. The second checks that signed longs become byte strings
 * whose unsigned order matches numeric order.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class SortableEncoderTest {

    private static byte[] written(SortableEncoder encoder) {
        return Arrays.copyOf(encoder.buffer, encoder.position);
    }

    private static byte[] signedLong(long value) {
        SortableEncoder encoder = new SortableEncoder();
        encoder.writeSignedLong(value);
        return written(encoder);
    }

    @Test
    public void escapesZeroAndFfBytes() {
        SortableEncoder encoder = new SortableEncoder();
        encoder.writeByte((byte) 0x00);
        encoder.writeByte((byte) 0xFF);
        encoder.writeByte((byte) 0x41);
        // 0x00 becomes 0x00 0xFF, 0xFF becomes 0xFF 0x00, and other bytes such as 0x41 pass
        // unchanged.
        assertArrayEquals(new byte[]{0x00, (byte) 0xFF, (byte) 0xFF, 0x00, 0x41}, written(encoder));

        encoder = new SortableEncoder();
        encoder.writeInvertedByte((byte) 0x00);
        encoder.writeInvertedByte((byte) 0x41);
        // Inverted bytes are complemented before escaping: 0x00 becomes 0xFF and then 0xFF 0x00,
        // while 0x41 becomes 0xBE.
        assertArrayEquals(new byte[]{(byte) 0xFF, 0x00, (byte) 0xBE}, written(encoder));
    }

    @Test
    public void signedLongsSortAsTheirUnsignedBytes() {
        assertArrayEquals(new byte[]{(byte) 0x80}, signedLong(0));
        assertArrayEquals(new byte[]{0x7F}, signedLong(-1));
        assertArrayEquals(new byte[]{(byte) 0xC0, 0x40}, signedLong(64));

        // The list includes both ends of the long range and the neighbours of 64, where the form
        // grows from one byte to two, and of their negatives.
        long[] ascending = {Long.MIN_VALUE, -(1L << 40), -65, -64, -1, 0, 63, 64, 8191, 1L << 40, Long.MAX_VALUE};
        for (int i = 1; i < ascending.length; i++) {
            byte[] lower = signedLong(ascending[i - 1]);
            byte[] higher = signedLong(ascending[i]);
            assertTrue(ascending[i - 1] + " < " + ascending[i], Arrays.compareUnsigned(lower, higher) < 0);
        }
    }
}
