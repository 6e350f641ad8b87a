/*
 * Write step that appends a fixed value using a fixed number of bits; both numbers are stored as
 * shorts.
 */
package bitwriter;

import com.google.zxing.common.BitArray;

public final class BitsOp extends Op {
	public final short value, bitCount;

	public BitsOp(Op parent, int value, int bitCount) {
		super(parent);
		this.value = (short) value;
		this.bitCount = (short) bitCount;
	}

	@Override
	public void write(BitArray writer, byte[] input) {
		writer.appendBits(value, bitCount);
	}

	@Override
	public String toString() {
		short value = this.value;
		int bitCount = this.bitCount;
		// A bit above the top keeps leading zeros and is stripped by substring: value 5, bitCount
		// 4 gives "<0101>".
		return '<' + Integer.toBinaryString(value & ((1 << bitCount) - 1) | (1 << bitCount) | (1 << this.bitCount))
				.substring(1) + '>';
	}
}
