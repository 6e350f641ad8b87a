/*
 * Picks a ZXing writer for the requested BarcodeFormat and forwards the encode call to it
 * unchanged. A new writer object is created on each call, so FormatWriter keeps no state between
 * calls.
 */
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

/**
 * Finds the writer for the requested format and encodes the barcode with the supplied contents.
 */
public final class FormatWriter implements Writer {

    /**
     * The hints map is keyed by ZXing's EncodeHintType, not by the enum of the same name in this
     * package, and it is passed on as is.
     */
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints)
            throws com.google.zxing.WriterException {
        com.google.zxing.Writer writer;
        // Dispatch goes by the enum's position rather than its constant, so reordering
        // BarcodeFormat would change which writer is used without any error. Ordinals 9, 12 and
        // 13, and any above 15, reach the default branch: for example, ordinal 11 selects
        // QRCodeWriter, while ordinal 12 throws. A null format fails here with
        // NullPointerException.
        switch (format.ordinal()) {
            case 0:
                writer = new AztecWriter();
                break;
            case 1:
                writer = new CodaBarWriter();
                break;
            case 2:
                writer = new Code39Writer();
                break;
            case 3:
                writer = new Code93Writer();
                break;
            case 4:
                writer = new Code128Writer();
                break;
            case 5:
                writer = new DataMatrixWriter();
                break;
            case 6:
                writer = new EAN8Writer();
                break;
            case 7:
                writer = new EAN13Writer();
                break;
            case 8:
                writer = new ITFWriter();
                break;
            case 10:
                writer = new PDF417Writer();
                break;
            case 11:
                writer = new QRCodeWriter();
                break;
            case 14:
                writer = new UPCAWriter();
                break;
            case 15:
                writer = new UPCEWriter();
                break;
            default:
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
        return writer.encode(contents, format, width, height, hints);
    }
}
