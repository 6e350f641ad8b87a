package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

/**
 * Encodes contents into a barcode matrix.
 */
public interface Writer {

    /**
     * Encodes the contents as a barcode of the given format.
     */
    BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints)
            throws com.google.zxing.WriterException;

}
