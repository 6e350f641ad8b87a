/*
 * A grid of BitRow objects plus a cursor index for the row being written, and a scale method that
 * expands the grid into a byte matrix with rows flipped top to bottom.
 */
package aztec;

import java.lang.reflect.Array;

public final class SymbolGrid {
    public final int columnCount;
    public int currentIndex;
    public final BitRow[] rows;
    public final int rowCount;

    public SymbolGrid(int i, int i2) {
        this.rows = new BitRow[i];
        for (int i3 = 0; i3 < this.rows.length; i3++) {
            // Example: 3 columns gives rows of 17*3 + 68 + 1 = 120 modules, while columnCount is
            // 51.
            this.rows[i3] = new BitRow(((i2 * 17) + (4 * 17)) + 1);
        }
        this.columnCount = i2 * 17;
        this.rowCount = i;
        // currentIndex starts at -1, so currentRow() throws until a caller has advanced it.
        this.currentIndex = -1;
    }

    // Repeats each module i times horizontally and each row i2 times vertically, rows in reverse order.
    public byte[][] scale(int i, int i2) {
        byte[][] bArr2 = (byte[][]) Array.newInstance(byte.class, i2 * this.rowCount, i * this.columnCount);
        int i3 = this.rowCount * i2;
        for (int i4 = 0; i4 < i3; i4++) {
            // Example: 2 rows scaled by 3 vertically put row 0 in output rows 5, 4, 3 and row 1 in
            // rows 2, 1, 0; each output row is bits.length times i wide.
            int i5 = (i3 - i4) - 1;
            BitRow bitRow = this.rows[i4 / i2];
            byte[] bArr3 = new byte[(bitRow.bits.length * i)];
            for (int i6 = 0; i6 < bArr3.length; i6++) {
                bArr3[i6] = bitRow.bits[i6 / i];
            }
            bArr2[i5] = bArr3;
        }
        return bArr2;
    }

    public BitRow currentRow() {
        return this.rows[this.currentIndex];
    }
}
