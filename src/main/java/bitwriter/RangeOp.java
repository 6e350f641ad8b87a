package bitwriter;

import com.google.zxing.common.BitArray;

public final class RangeOp extends Op {
	public final short start, length;

	public RangeOp(Op parent, int start, int length) {
		super(parent);
		this.start = (short) start;
		this.length = (short) length;
	}

	@Override
	public void write(BitArray writer, byte[] input) {
		for (int i = 0; i < length; i++) {
			// A header goes before byte 0, and again before byte 31 for runs of 32 to 62 bytes.
			// For example, 40 bytes write counts 31 and then 9.
			if (i == 0 || (i == 31 && length <= 62)) {
				writer.appendBits(31, 5); // start of a byte run
				// Runs over 62 bytes get a single header, with the count stored minus 31 in 16
				// bits.
				if (length > 62) {
					// 16-bit length
					writer.appendBits(length - 31, 16);
				} else if (i == 0) {
					// 5-bit length (max 31)
					writer.appendBits(Math.min(length, 31), 5);
				} else {
					// 5-bit length of the remaining bytes
					writer.appendBits(length - 31, 5);
				}
			}

			// Write byte
			writer.appendBits(input[this.start + i], 8);
		}
	}

	@Override
	public String toString() {
		return "<" + this.start + "::" + (this.start + this.length - 1) + '>';
	}
}
