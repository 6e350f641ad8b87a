package bitwriter;

public final class CodeState {
	public static final CodeState START = new CodeState(Op.EMPTY, 0, 0, 0);

	public final Op op;
	public final int mode, bytes, bits;

	public CodeState(Op op, int mode, int bytes, int bits) {
		this.op = op;
		this.mode = mode;
		this.bytes = bytes;
		this.bits = bits;
	}

	/** Add a byte to the byte stream */
	public CodeState extend(int pos) {
		Op op = this.op;
		int mode = this.mode;
		int bits = this.bits;
		if (mode == 4 || mode == 2) {
			// Switch back to mode 0 before adding the byte
			int code = Tables.SWITCH_CODES[mode][0];
			int codeLen = code >> 16;
			op = new BitsOp(op, code & 65535, codeLen);
			bits += codeLen;
			mode = 0;
		}

		// A byte costs 18 bits at counts 0 and 31 (5-bit shift, 5-bit count, 8-bit byte). It costs
		// 9 at count 62, where the count widens to 16 bits, and 8 otherwise.
		int bitCost = this.bytes == 0 || this.bytes == 31 ? 18 : this.bytes == 62 ? 9 : 8;
		CodeState state = new CodeState(op, mode, this.bytes + 1, bits + bitCost);
		// A run is closed once it reaches 2078 bytes, so the next byte opens a new run.
		return state.bytes == 2078 ? state.closeRun(pos + 1) : state;
	}

	/** Close the current run of bytes i.e. emit the current byte count */
	public CodeState closeRun(int pos) {
		// With no open run there is nothing to emit, and the state is returned unchanged.
		if (this.bytes == 0) {
			return this;
		}
		// The run ends just before pos, so it began bytes positions earlier.
		return new CodeState(new RangeOp(this.op, pos - this.bytes, this.bytes), this.mode, 0, this.bits);
	}

	public CodeState emitMode(int mode, int bitLength) {
		Op op = this.op;
		int bits = this.bits;
		int oldMode = this.mode;

		// Switch from the old mode to the new mode as necessary
		if (mode != oldMode) {
			int code = Tables.SWITCH_CODES[oldMode][mode];
			int codeLen = code >> 16;
			op = new BitsOp(op, code & 65535, codeLen);
			bits += codeLen;
		}

		// Emit the value in the new mode
		int modeBits = mode == 2 ? 4 : 5;
		// Values are 4 bits wide in mode 2 and 5 bits in every other mode.
		op = new BitsOp(op, bitLength, modeBits);
		return new CodeState(op, mode, 0, bits + modeBits);
	}

	/** Emit a shift into another mode followed by a 5-bit value, keeping the current mode */
	public CodeState emitExtra(int mode, int value) {
		Op op = this.op;
		int modeBits = this.mode == 2 ? 4 : 5;
		op = new BitsOp(op, Tables.SHIFT_CODES[this.mode][mode], modeBits);
		op = new BitsOp(op, value, 5);
		return new CodeState(op, this.mode, 0, this.bits + modeBits + 5);
	}

	public boolean fitsWithin(CodeState b) {
		// Estimated cost of getting from this state to the other one
		int bitCost = this.bits + (Tables.SWITCH_CODES[this.mode][b.mode] >> 16);
		// Add 10 bits for a new run header when b has an open run that this state lacks or has
		// overrun.
		if (b.bytes > 0 && (this.bytes == 0 || this.bytes > b.bytes)) {
			bitCost += 10;
		}
		// This is true when this state can reach b's mode for no more bits than b already uses.
		return bitCost <= b.bits;
	}

	@Override
	public String toString() {
		return String.format("%s bits=%d bytes=%d", Tables.MODE_NAMES[this.mode], this.bits, this.bytes);
	}
}
