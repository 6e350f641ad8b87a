package barcode;

/**
 * Base exception that never fills in a stack trace.
 */
public abstract class WriterException extends Exception {

    /**
     * True only when the surefire test class path property is set at class load.
     */
    public static final boolean runningUnderSurefire = System.getProperty("surefire.test.class.path") != null;

    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    @Override
    public final synchronized Throwable fillInStackTrace() {
        // Returning null skips capturing the stack, which keeps construction cheap for reused or
        // frequent throws.
        return null;
    }
}
