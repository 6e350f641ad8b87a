/*
 * Base of a backward-linked chain of write steps, where each op holds the one before it.
 */
package bitwriter;

import com.google.zxing.common.BitArray;

public abstract class Op {
	public static final Op EMPTY = new BitsOp(null, 0, 0);
	public final Op previous;

	public Op(Op previous) {
		this.previous = previous;
	}

	public abstract void write(BitArray writer, byte[] input);
}
