package barcode;

import java.util.Map;

import t6.j_2;
import t6.k_2;
import t6.l_2;
import t6.n_2;
import t6.r_2;

import za.h0_2;

/**
 * Finds the writer for the requested format and encodes the barcode with the supplied contents.
 */
public final class FormatWriter implements Writer {

    @Override
    public q6.b_2 encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints)
            throws BarcodeException {
        Writer writer;
        // Dispatch is by ordinal, so reordering BarcodeFormat constants silently changes which
        // writer is chosen.
        switch (format.ordinal()) {
            case 0:
                writer = new t0.f_2();
                break;
            case 1:
                writer = new t6.b_2();
                break;
            case 2:
                writer = new t6.f_2();
                break;
            case 3:
                writer = new t6.h_2();
                break;
            case 4:
                writer = new t6.d_2();
                break;
            case 5:
                writer = new h0_2();
                break;
            case 6:
                writer = new k_2();
                break;
            case 7:
                writer = new j_2();
                break;
            case 8:
                writer = new l_2();
                break;
            case 10:
                writer = new u6.a_2();
                break;
            case 11:
                writer = new w6.a_2();
                break;
            case 14:
                writer = new n_2();
                break;
            case 15:
                writer = new r_2();
                break;
            // Ordinals 9, 12, 13 and anything above 15 have no writer and end here with
            // IllegalArgumentException.
            default:
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
        // A new writer is created per call, so no writer state is shared between encodes.
        return writer.encode(contents, format, width, height, hints);
    }
}
