package barcode;

/**
 * <p>These are a set of hints that you may pass to Writers to specify their behavior.</p>
 */
public enum EncodeHintType {
    ERROR_CORRECTION,

    CHARACTER_SET,

    DATA_MATRIX_SHAPE,

    /**
     * MIN_SIZE and MAX_SIZE are deprecated; new callers should not depend on these hints.
     */
    @Deprecated
    MIN_SIZE,

    @Deprecated
    MAX_SIZE,

    MARGIN,

    PDF417_COMPACT,

    PDF417_COMPACTION,

    PDF417_DIMENSIONS,

    AZTEC_LAYERS,

    QR_VERSION,

    GS1_FORMAT
}
