package app.codec;

import com.google.common.math.IntMath;

import java.math.RoundingMode;
import java.util.Arrays;

/**
 * Writes values into a growable byte buffer so that comparing the output bytes unsigned and in
 * order follows the order of the values.
 */
public class SortableEncoder {
	public byte[] buffer;
	public int position;

	public SortableEncoder() {
		position = 0;
		buffer = new byte[1024];
	}

	public static final byte[][] SIGN_BYTES = new byte[][]{
			{0x00, 0x00},
			{(byte) 0x80, 0x00},
			{(byte) 0xC0, 0x00},
			{(byte) 0xE0, 0x00},
			{(byte) 0xF0, 0x00},
			{(byte) 0xF8, 0x00},
			{(byte) 0xFC, 0x00},
			{(byte) 0xFE, 0x00},
			{(byte) 0xFF, 0x00},
			{(byte) 0xFF, (byte) 0x80},
			{(byte) 0xFF, (byte) 0xC0},
	};


	public void writeSignedLong(long value) {
		// For a negative value the complement counts its significant bits, so -1 and 0 both need
		// zero bits and one byte.
		long mask = (value < 0) ? ~value : value;
		// Round up to account for the sign bit.
		final int upsiteNumLength = IntMath.divide(
				Long.SIZE - Long.numberOfLeadingZeros(mask) + 1, 7, RoundingMode.UP);
		// With one byte the value lies in -64..63, and flipping bit 7 puts negatives below
		// positives: -1 becomes 0x7F and 0 becomes 0x80.
		if (upsiteNumLength == 1) {
			ensureCapacity(upsiteNumLength);
			// Flip the sign bit.
			buffer[position++] = (byte) (value ^ SIGN_BYTES[1][0]);
		} else {
			ensureCapacity(upsiteNumLength);
			if (upsiteNumLength < 2) {
				throw new AssertionError(String.format("Invalid length (%d) returned by signedNumLength",
						Integer.valueOf(upsiteNumLength)));
			}
			// Padding bytes copy the sign so that the value bytes that follow read as the same
			// two's-complement number.
			final byte signByte = (value < 0) ? (byte) 0xFF : (byte) 0x00;
			// Lengths 9 and 10 need leading sign bytes as padding before the value bytes.
			int writePos = position;
			switch (upsiteNumLength) {
				case 10:
					buffer[writePos] = signByte;
					buffer[writePos + 1] = signByte;
					writePos += 2;
					break;
				case 9:
					buffer[writePos] = signByte;
					++writePos;
					break;
			}
			// Writes value bytes from the last position back toward the start and stops at the
			// padding, so the low byte always ends up last.
			for (int i = upsiteNumLength - 1; i >= writePos - position; --i) {
				// Mask off the low eight bits of value.
				buffer[i + position] = (byte) (value & 0xFF);
				// Arithmetic shift; the sign bit fills in from the left.
				value >>= 8;
			}
			// Encode the length in the leading bits of the first two bytes.
			buffer[position] ^= SIGN_BYTES[upsiteNumLength][0];
			// For lengths 2 to 8 the second-byte entry is zero and leaves that byte as it is; only
			// lengths 9 and 10 mark bits there.
			buffer[position + 1] ^= SIGN_BYTES[upsiteNumLength][1];
			// Advances only after the whole encoding is written; ensureCapacity above already made
			// room for upsiteNumLength bytes.
			position += upsiteNumLength;
		}
	}

	/**
	 * Ensure that the {@link #buffer} has at least {@code minCapacity} remaining.
	 */
	public final void ensureCapacity(int minCapacity) {
		// Growth doubles the buffer but never gives less than position + minCapacity.
		int requiredMinSize = position + minCapacity;
		if (requiredMinSize <= buffer.length) {
			return;
		}
		// Increase by factor 2x.
		int newSize = buffer.length * 2;
		buffer = Arrays.copyOf(buffer, newSize >= requiredMinSize ? newSize : requiredMinSize);
	}

	/**
	 * Escapes 0x00 as 00 FF and 0xFF as FF 00, so a raw 0x00 or 0xFF on its own can act as a
	 * marker; every other byte is written unchanged.
	 */
	public final void writeByte(byte b) {
		if (b == 0x00) {
			writeRawByte((byte) 0x00);
			writeRawByte((byte) 0xFF);
		} else if (b == (byte) 0xFF) {
			writeRawByte((byte) 0xFF);
			writeRawByte((byte) 0x00);
		} else {
			writeRawByte(b);
		}
	}

	/**
	 * Uses the same escaping as writeByte, but each written byte is complemented so the result
	 * sorts in reverse.
	 */
	public final void writeInvertedByte(byte b) {
		if (b == 0x00) {
			writeRawInvertedByte((byte) 0x00);
			writeRawInvertedByte((byte) 0xFF);
		} else if (b == (byte) 0xFF) {
			writeRawInvertedByte((byte) 0xFF);
			writeRawInvertedByte((byte) 0x00);
		} else {
			writeRawInvertedByte(b);
		}

	}

	public final void writeRawByte(byte b) {
		ensureCapacity(1);
		buffer[position++] = b;
	}

	public final void writeRawInvertedByte(byte b) {
		ensureCapacity(1);
		buffer[position++] = (byte) ~b;
	}
}
