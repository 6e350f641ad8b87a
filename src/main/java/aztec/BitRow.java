/*
 * A fixed-length row of 0/1 bytes filled left to right: appendBits writes the same value n times
 * at a cursor and throws once it passes the array's end.
 */
package aztec;

public final class BitRow {
    public final byte[] bits;
    public int position;

    public BitRow(int i) {
        this.bits = new byte[i];
        this.position = 0;
    }

    public void appendBits(boolean z, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            byte[] bArr = this.bits;
            int i3 = this.position;
            this.position = i3 + 1;
            bArr[i3] = (byte) (z ? 1 : 0);
        }
    }
}
