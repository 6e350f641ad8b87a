/*
 * Holds lookup tables indexed [from mode][to mode] for an encoder that moves between five
 * character modes; nothing runs here except the initial fill of SHIFT_CODES.
 */
package bitwriter;

import java.util.Arrays;

/**
 * Mode tables of the state steps: modes are 0 upper, 1 lower, 2 digit, 3 mixed, 4 punct. A switch
 * code holds its bit length in the high 16 bits and the bits to write in the low 16 bits; a shift
 * code is written in the width of the current mode, and -1 means no shift exists.
 */
public final class Tables {
	public static final String[] MODE_NAMES = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

	/**
	 * Unpack a code as length = code >>> 16 and bits = code & 0xFFFF. For example, (10 << 16) +
	 * (29 << 5) + 30 writes 10 bits: 29, then 30, in five bits each. The DIGIT row writes its
	 * first step in four bits, as in (9 << 16) + (14 << 5) + 28. Diagonal zeros have length 0, so
	 * they write nothing.
	 */
	public static final int[][] SWITCH_CODES = {
			{
					0,
					(5 << 16) + 28,              // UPPER -> LOWER
					(5 << 16) + 30,              // UPPER -> DIGIT
					(5 << 16) + 29,              // UPPER -> MIXED
					(10 << 16) + (29 << 5) + 30, // UPPER -> MIXED -> PUNCT
			},
			{
					(9 << 16) + (30 << 4) + 14,  // LOWER -> DIGIT -> UPPER
					0,
					(5 << 16) + 30,              // LOWER -> DIGIT
					(5 << 16) + 29,              // LOWER -> MIXED
					(10 << 16) + (29 << 5) + 30, // LOWER -> MIXED -> PUNCT
			},
			{
					(4 << 16) + 14,              // DIGIT -> UPPER
					(9 << 16) + (14 << 5) + 28,  // DIGIT -> UPPER -> LOWER
					0,
					(9 << 16) + (14 << 5) + 29,  // DIGIT -> UPPER -> MIXED
					(14 << 16) + (14 << 10) + (29 << 5) + 30, // DIGIT -> UPPER -> MIXED -> PUNCT
			},
			{
					(5 << 16) + 29,              // MIXED -> UPPER
					(5 << 16) + 28,              // MIXED -> LOWER
					(10 << 16) + (29 << 5) + 30, // MIXED -> UPPER -> DIGIT
					0,
					(5 << 16) + 30,              // MIXED -> PUNCT
			},
			{
					(5 << 16) + 31,              // PUNCT -> UPPER
					(10 << 16) + (31 << 5) + 28, // PUNCT -> UPPER -> LOWER
					(10 << 16) + (31 << 5) + 30, // PUNCT -> UPPER -> DIGIT
					(10 << 16) + (31 << 5) + 29, // PUNCT -> UPPER -> MIXED
					0,
			},
	};

	public static final int[][] SHIFT_CODES = new int[6][6];

	static {
		for (int[] row : SHIFT_CODES) {
			// Every pair not set below, including the whole of row and column 5, stays -1, which
			// means no shift exists.
			Arrays.fill(row, -1);
		}
		SHIFT_CODES[0][4] = 0;  // UPPER -> PUNCT
		SHIFT_CODES[1][4] = 0;  // LOWER -> PUNCT
		SHIFT_CODES[1][0] = 28; // LOWER -> UPPER
		SHIFT_CODES[3][4] = 0;  // MIXED -> PUNCT
		SHIFT_CODES[2][4] = 0;  // DIGIT -> PUNCT
		SHIFT_CODES[2][0] = 15; // DIGIT -> UPPER
	}
}
