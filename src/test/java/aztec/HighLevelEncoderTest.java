/*
 * codewords prints each char appended to the builder as its int value, so every codeword an
 * encoder writes is compared as a number. Each test reuses one builder and clears it with
 * setLength(0) between cases.
 */
package aztec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Codewords as zxing's PDF417HighLevelEncoder gives them for the same input. */
public class HighLevelEncoderTest {

    private static String codewords(CharSequence s) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            b.append(i == 0 ? "" : ",").append((int) s.charAt(i));
        }
        return b.toString();
    }

    @Test
    public void textModePairsBase30ValuesAcrossSubmodes() {
        StringBuilder sb = new StringBuilder();
        assertEquals(1, HighLevelEncoder.encodeSegment("Hello, World!", 0, 13, sb, 0));
        assertEquals("237,131,344,853,808,687,437,333,880", codewords(sb));

        sb.setLength(0);
        assertEquals(2, HighLevelEncoder.encodeSegment("Ab1;", 0, 4, sb, 0));
        // Each text codeword packs two base-30 values as first·30+second, for example 58 =
        // 1·30+28. The return value is the sub-mode the text ends in.
        assertEquals("27,58,59,29", codewords(sb));
    }

    @Test
    public void byteModeLatchesAndPacksSixBytesIntoFiveCodewords() {
        StringBuilder sb = new StringBuilder();
        HighLevelEncoder.encodeBytes(new byte[]{1, 2, 3, 4, 5, 6, (byte) 0xFF}, 0, 7, 0, sb);
        // Six bytes become five base-900 codewords: 0x010203040506 = 1·900⁴ + 620·900³ + 89·900² +
        // 74·900 + 846. The seventh byte is written alone as 255.
        assertEquals("901,1,620,89,74,846,255", codewords(sb));

        sb.setLength(0);
        HighLevelEncoder.encodeBytes(new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, 0, 12, 1, sb);
        // Twelve bytes, a multiple of six, open with 924 instead of 901 and are packed completely.
        assertEquals("924,1,620,89,74,846,11,705,58,895,432", codewords(sb));

        sb.setLength(0);
        HighLevelEncoder.encodeBytes(new byte[]{(byte) 0x80}, 0, 1, 0, sb);
        // A single byte with mode 0 gets the shift 913 instead of a latch.
        assertEquals("913,128", codewords(sb));
    }

    @Test
    public void numericModeWritesGroupsOf44DigitsInBase900() {
        StringBuilder sb = new StringBuilder();
        HighLevelEncoder.encodeNumeric("1234", 0, 4, sb);
        // The digits get a leading 1 and are written in base 900: 11234 = 12·900 + 434.
        assertEquals("12,434", codewords(sb));

        sb.setLength(0);
        String digits = "123456789012345678901234567890123456789012345678";
        HighLevelEncoder.encodeNumeric(digits, 0, digits.length(), sb);
        // After the first group of 44 digits, the last 4 become 15678 = 17·900 + 378.
        assertEquals("491,81,137,450,302,67,15,174,492,862,667,475,869,12,434,17,378", codewords(sb));
    }
}
