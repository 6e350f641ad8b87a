/*
 * Builds CodeState chains by hand and replays their tokens into a BitArray, which must match
 * zxing's HighLevelEncoder bit for bit. The count kept in CodeState.bits must equal that size too,
 * so both the tokens and the running total are checked.
 */
package bitwriter;

import static org.junit.Assert.assertEquals;

import com.google.zxing.aztec.encoder.HighLevelEncoder;
import com.google.zxing.common.BitArray;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.junit.Test;

/** The tokens of a state chain give the same bits as zxing's Aztec encoder for the same text. */
public class CodeStateTest {

    private static BitArray bits(CodeState state, byte[] text) {
        Deque<Op> ops = new ArrayDeque<>();
        // The chain links from newest to oldest, so each op goes to the front of the deque to
        // replay them oldest first.
        for (Op op = state.op; op != null; op = op.previous) {
            ops.addFirst(op);
        }
        BitArray out = new BitArray();
        for (Op op : ops) {
            op.write(out, text);
        }
        return out;
    }

    private static void assertSameAsZxing(CodeState state, byte[] text) {
        BitArray expected = new HighLevelEncoder(text).encode();
        assertEquals(expected.toString(), bits(state, text).toString());
        assertEquals(expected.getSize(), state.bits);
    }

    @Test
    public void latchAndShiftTokens() {
        // 'a' is 2 in LOWER, 'A' is 2 in UPPER, '1' is 3 in DIGIT
        assertSameAsZxing(CodeState.START.emitMode(1, 2), "a".getBytes(StandardCharsets.ISO_8859_1));
        assertSameAsZxing(CodeState.START.emitMode(1, 2).emitExtra(0, 2), "aA".getBytes(StandardCharsets.ISO_8859_1));
        assertSameAsZxing(CodeState.START.emitMode(0, 2).emitMode(2, 3), "A1".getBytes(StandardCharsets.ISO_8859_1));
    }

    @Test
    public void binaryShiftRunsWriteTheirHeaders() {
        // 0x80 is outside Aztec's text modes, so extend starts a binary run at index 0 and
        // closeRun(1) ends it after one byte.
        assertSameAsZxing(CodeState.START.extend(0).closeRun(1), new byte[]{(byte) 0x80});

        byte[] forty = new byte[40];
        Arrays.fill(forty, (byte) 0x80);
        CodeState state = CodeState.START;
        for (int i = 0; i < forty.length; i++) {
            state = state.extend(i);
        }
        // Forty bytes exceed the 31 that the short binary-shift length field holds, so this run
        // takes the longer header.
        assertSameAsZxing(state.closeRun(forty.length), forty);
        // The run prints its first and last byte index, 0 and 39.
        assertEquals("<0::39>", state.closeRun(forty.length).op.toString());
        // A BitsOp of value 5 over 4 bits prints as its bits, 0101.
        assertEquals("<0101>", new BitsOp(null, 5, 4).toString());
    }
}
