/*
 * Two argument-free codec failure kinds, each with one shared INSTANCE. Neither carries a message
 * or cause, because the constructors pass nothing to Exception.
 */
package errors;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CodecException extends Exception {

	public CodecException(DefaultConstructorMarker marker) {}

	public static final class CorruptData extends CodecException {
		public static final CorruptData INSTANCE = new CorruptData();

		public CorruptData() {
			super(null);
		}
	}

	public static final class EndOfInput extends CodecException {
		public static final EndOfInput INSTANCE = new EndOfInput();

		public EndOfInput() {
			super(null);
		}
	}
}
