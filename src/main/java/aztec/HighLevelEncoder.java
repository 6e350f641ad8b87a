/*
 * Turns text, bytes and digit strings into codeword values stored as chars in a StringBuilder.
 * encodeSegment maps characters to base-30 values across four submodes, switching submode with
 * marker values, and packs those values in pairs; encodeBytes groups bytes into base-900
 * codewords; encodeNumeric turns runs of digits into base-900 codewords through BigInteger. The
 * two 30-entry symbol tables and their 128-entry reverse indexes, built once in the static block,
 * give the value of each symbol character, so every character passed to the lookups must be below
 * 128.
 */
package aztec;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class HighLevelEncoder {
    public static final Charset latin1 = StandardCharsets.ISO_8859_1;
    public static final byte[] upperSymbols = {
            48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 38, 13, 9, 44, 58,
            35, 45, 46, 36, 47, 43, 37, 42, 61, 94, 0, 32, 0, 0, 0};
    public static final byte[] mixedSymbols = {
            59, 60, 62, 64, 91, 92, 93, 95, 96, 126, 33, 13, 9, 44, 58,
            10, 45, 46, 36, 47, 34, 124, 42, 40, 41, 63, 123, 125, 39, 0};
    /**
     * Reverse lookup from character code to position in upperSymbols, -1 where absent; a char of
     * 128 or more throws when looked up.
     */
    public static final byte[] upperIndex = new byte[128];
    public static final byte[] mixedIndex = new byte[128];

    static {
        Arrays.fill(upperIndex, (byte) -1);
        int i3 = 0;
        while (true) {
            byte[] bArr3 = upperSymbols;
            if (i3 >= bArr3.length) {
                break;
            }
            byte b = bArr3[i3];
            // Zero entries are skipped, so looking up code 0 gives -1.
            if (b > 0) {
                upperIndex[b] = (byte) i3;
            }
            i3++;
        }
        Arrays.fill(mixedIndex, (byte) -1);
        int i4 = 0;
        while (true) {
            byte[] bArr4 = mixedSymbols;
            if (i4 >= bArr4.length) {
                break;
            }
            byte b2 = bArr4[i4];
            if (b2 > 0) {
                mixedIndex[b2] = (byte) i4;
            }
            i4++;
        }
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean isLowerOrSpace(char c) {
        return c == ' ' || (c >= 'a' && c <= 'z');
    }

    /**
     * Consults upperIndex, so it is true for any character listed in upperSymbols.
     */
    public static boolean isMixed(char c) {
        return upperIndex[c] != -1;
    }

    public static boolean isUpperOrSpace(char c) {
        return c == ' ' || (c >= 'A' && c <= 'Z');
    }

    // Emits base-30 values in pairs, one pair per codeword; returns the submode it ends in.
    public static int encodeSegment(CharSequence charSequence, int i, int length, StringBuilder sb, int i2) {
        StringBuilder sb2 = new StringBuilder(length);
        // i3 counts characters consumed and grows only at the bottom of the loop, so each continue
        // re-reads the same character after a submode change.
        int i3 = 0;
        while (true) {
            // i2 is the current submode: 0 for upper letters, 1 for lower letters, 2 taking values
            // from upperIndex, 3 taking values from mixedIndex.
            int i4 = i + i3;
            int c = charSequence.charAt(i4);
            byte b;
            if (i2 != 0) {
                if (i2 != 1) {
                    if (i2 != 2) {
                        // In submode 3 a character missing from mixedIndex triggers marker 29 and
                        // a return to submode 0, where it is re-read.
                        if (mixedIndex[c] == -1) {
                            sb2.append((char) 29);
                            i2 = 0;
                            continue;
                        }
                        b = mixedIndex[c];
                    } else if (isMixed((char) c)) {
                        // In submode 2 the value is the character's position in upperSymbols.
                        b = upperIndex[c];
                    } else {
                        if (isUpperOrSpace((char) c)) {
                            sb2.append((char) 28);
                            i2 = 0;
                            continue;
                        }
                        if (isLowerOrSpace((char) c)) {
                            sb2.append((char) 27);
                            i2 = 1;
                            continue;
                        }
                        // If the next character has a mixedIndex entry, marker 25 moves to submode
                        // 3 and this character is re-read there; otherwise marker 29 precedes this
                        // character's mixedIndex value for it alone.
                        if (++i4 < length) {
                            char charAt = charSequence.charAt(i4);
                            if (mixedIndex[charAt] != -1) {
                                i2 = 3;
                                sb2.append((char) 25);
                                continue;
                            }
                        }
                        sb2.append((char) 29);
                        b = mixedIndex[c];
                    }
                    sb2.append((char) b);
                } else if (!isLowerOrSpace((char) c)) {
                    if (isUpperOrSpace((char) c)) {
                        sb2.append((char) 27);
                        // In submode 1 an upper letter is written as marker 27 then its letter
                        // value, without leaving submode 1.
                        sb2.append((char) (c - 'A'));
                    } else {
                        if (isMixed((char) c)) {
                            sb2.append((char) 28);
                            i2 = 2;
                            continue;
                        }
                        // Characters outside every set get marker 29 followed by their mixedIndex
                        // value, and the submode is unchanged.
                        sb2.append((char) 29);
                        b = mixedIndex[c];
                        sb2.append((char) b);
                    }
                } else if (c != ' ') {
                    sb2.append((char) (c - 'a'));
                } else {
                    sb2.append((char) 26);
                }
            } else if (!isUpperOrSpace((char) c)) {
                if (isLowerOrSpace((char) c)) {
                    sb2.append((char) 27);
                    i2 = 1;
                    continue;
                }
                if (isMixed((char) c)) {
                    sb2.append((char) 28);
                    i2 = 2;
                    continue;
                }
                sb2.append((char) 29);
                b = mixedIndex[c];
                sb2.append((char) b);
            } else if (c != ' ') {
                // Letters map to 0 to 25, with A or a giving 0, and space to 26 in submodes 0 and
                // 1.
                sb2.append((char) (c - 'A'));
            } else {
                sb2.append((char) 26);
            }
            i3++;
            // The exit check runs only after a character is consumed, so at least one character is
            // read even when length is 0.
            if (i3 >= length) {
                int length2 = sb2.length();
                int i5 = 0;
                for (i3 = 0; i3 < length2; i3++) {
                    // Example: values 1, 2, 3 become codewords 1*30+2 = 32 and, since the count is
                    // odd, 3*30+29 = 119.
                    boolean z2 = i3 % 2 != 0;
                    if (z2) {
                        i5 = (i5 * 30) + sb2.charAt(i3);
                        sb.append((char) i5);
                    } else {
                        i5 = sb2.charAt(i3);
                    }
                }
                if (length2 % 2 != 0) {
                    sb.append((char) ((i5 * 30) + 29));
                }
                // The final submode is returned so a later call can pass it back in as i2.
                return i2;
            }
        }
    }

    // Six bytes become five base-900 codewords; remaining bytes are written one per codeword.
    public static void encodeBytes(byte[] bArr, int i, int i2, int i3, StringBuilder sb) {
        // i4 walks from the start offset i; i2 is the byte count, and i3 only affects the marker
        // choice before it is reused as a loop counter.
        int i4 = i;
        // One byte with i3 of 0 gets the first marker, a count divisible by six the second, any
        // other count the third; for example 12 bytes take the second and 7 bytes the third.
        sb.append(i2 == 1 && i3 == 0 ? '\u0391' : i2 % 6 == 0 ? '\u039c' : '\u0385');
        if (i2 >= 6) {
            char[] cArr = new char[5];
            // Six bytes give 48 bits, at most 281,474,976,710,655, below 900^5 =
            // 590,490,000,000,000, so five base-900 digits always hold them.
            while ((i + i2) - i4 >= 6) {
                long j = 0;
                for (i3 = 0; i3 < 6; i3++) {
                    // Masking with 255 keeps negative bytes in 0 to 255 instead of sign-extending
                    // them.
                    j = (j << 8) + ((long) (bArr[i4 + i3] & 255));
                }
                for (int c = 0; c < 5; c++) {
                    cArr[c] = (char) ((int) (j % 900));
                    j /= 900;
                }
                // Digits were produced least significant first, so they are written back in
                // reverse; bytes 0,0,0,0,0,1 give j = 1 and codewords 0,0,0,0,1.
                for (int c2 = 4; c2 >= 0; c2--) {
                    sb.append(cArr[c2]);
                }
                i4 += 6;
            }
        }
        // Bytes after the last full group of six, or all of them when fewer than six, go out one
        // per codeword, each 0 to 255.
        while (i4 < i + i2) {
            sb.append((char) (bArr[i4] & 255));
            i4 ++;
        }
    }

    public static void encodeNumeric(String str, int i, int i2, StringBuilder sb) {
        StringBuilder sb2 = new StringBuilder((i2 / 3) + 1);
        BigInteger valueOf = BigInteger.valueOf(900);
        BigInteger valueOf2 = BigInteger.valueOf(0);
        int i3 = 0;
        while (i3 < i2) {
            sb2.setLength(0);
            // Digits are taken at most 44 at a time, and each chunk becomes its own run of
            // codewords.
            int min = Math.min(44, i2 - i3);
            // The leading 1 keeps leading zeros: "05" becomes 105, one codeword of 105, and "1000"
            // becomes 11000 = 12*900 + 200, codewords 12 then 200; a non-digit makes BigInteger
            // throw NumberFormatException.
            BigInteger bigInteger = new BigInteger("1" + str.substring(i + i3, (i + i3) + min));
            do {
                sb2.append((char) bigInteger.mod(valueOf).intValue());
                bigInteger = bigInteger.divide(valueOf);
            } while (!bigInteger.equals(valueOf2));
            // Remainders come out least significant first, so the buffer is copied backwards.
            for (int length = sb2.length() - 1; length >= 0; length--) {
                sb.append(sb2.charAt(length));
            }
            i3 += min;
        }
    }
}
