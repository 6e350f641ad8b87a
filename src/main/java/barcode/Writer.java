package barcode;

import java.util.Map;

/**
 * Encodes contents into a barcode matrix.
 */
public interface Writer {

    /**
     * Encodes the contents as a barcode of the given format.
     */
    q6.b_2 encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints)
            throws BarcodeException;

}
