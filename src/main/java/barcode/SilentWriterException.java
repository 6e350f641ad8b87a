package barcode;

/**
 * Shared instance that carries an empty stack trace.
 */
public final class SilentWriterException extends WriterException {

    public static final SilentWriterException INSTANCE = new SilentWriterException();

    static {
        // The shared instance gets an empty trace once, so every throw reports no frames.
        INSTANCE.setStackTrace(emptyStackTrace);
    }
}
