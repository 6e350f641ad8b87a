/*
 * A fixed-size grid of bytes stored row by row. Its toString prints cells holding 0 or 1 and
 * leaves every other value blank.
 */
package util.bytes;

public final class ByteGrid {
    public final byte[][] cells;
    public final int width;
    public final int height;

    public ByteGrid(int width, int height) {
        // Rows come first, so cells[y][x] is what get(x, y) reads. An x or y outside the grid
        // throws ArrayIndexOutOfBoundsException.
        this.cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public byte get(int x, int y) {
        return this.cells[y][x];
    }

    public void set(int x, int y, int value) {
        // The int is cut to its low 8 bits, so 300 is stored as 44 and 255 as -1.
        this.cells[y][x] = (byte) value;
    }

    public void setFlag(int x, int y, boolean flag) {
        this.cells[y][x] = (byte) (flag ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder((this.width * 2 * this.height) + 2);

        for (int row = 0; row < this.height; row++) {
            byte[] rowArr = this.cells[row];

            for (int col = 0; col < this.width; col++) {
                byte cell = rowArr[col];
                // Each cell prints as two characters. For example, a 2x1 grid holding 1 and 5
                // prints " 1" followed by two spaces and a newline.
                switch (cell) {
                    case 0:
                        builder.append(" 0");
                        break;
                    case 1:
                        builder.append(" 1");
                        break;
                    default:
                        builder.append("  ");
                }
            }

            builder.append('\n');
        }

        return builder.toString();
    }
}
