// Stand-in for the Tempo time-sync library's SNTP client (io.tempo, JitPack only, not served): one SNTP exchange
// (RFC 4330) with a server over UDP.
package sntpclient;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import tempo.Tempo;
import tempoclock.DeviceClock;
import timeresult.TimeResult;

public final class SlackSntpClient {
    private static final int PACKET_SIZE = 48;
    private static final int ORIGINATE_OFFSET = 24;
    private static final int RECEIVE_OFFSET = 32;
    private static final int TRANSMIT_OFFSET = 40;
    /** Seconds from 1900-01-01 (NTP's epoch) to 1970-01-01. */
    private static final long EPOCH_OFFSET_SECONDS = 2208988800L;

    private SlackSntpClient() {
    }

    /**
     * Asks the server at {@code address}:{@code port} for the time, waiting at most {@code timeoutMs}. Returns the
     * server's time at the device uptime the answer came; throws when no valid answer comes.
     */
    public static TimeResult request(InetAddress address, int port, int timeoutMs) throws IOException {
        DeviceClock clock = Tempo.getDeviceClock();
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(timeoutMs);
            // Connected, so that a host with no server on the port fails at once instead of at the timeout.
            socket.connect(address, port);
            byte[] buffer = new byte[PACKET_SIZE];
            // Leap indicator 0, version 3, mode 3 (client).
            buffer[0] = 0x1B;
            long requestTime = clock.wallTime();
            long requestUptime = clock.uptime();
            writeTimestamp(buffer, TRANSMIT_OFFSET, requestTime);
            socket.send(new DatagramPacket(buffer, PACKET_SIZE, address, port));

            byte[] answer = new byte[PACKET_SIZE];
            DatagramPacket response = new DatagramPacket(answer, PACKET_SIZE);
            socket.receive(response);
            long responseUptime = clock.uptime();
            long responseTime = requestTime + (responseUptime - requestUptime);

            if (response.getLength() < PACKET_SIZE) {
                throw new IOException("Short SNTP answer: " + response.getLength() + " bytes");
            }
            int leap = (answer[0] >> 6) & 0x3;
            int mode = answer[0] & 0x7;
            int stratum = answer[1] & 0xff;
            long originateTime = readTimestamp(answer, ORIGINATE_OFFSET);
            long receiveTime = readTimestamp(answer, RECEIVE_OFFSET);
            long transmitTime = readTimestamp(answer, TRANSMIT_OFFSET);
            if (mode != 4 && mode != 5) {
                throw new IOException("SNTP answer in mode " + mode);
            }
            if (leap == 3 || stratum == 0 || stratum > 15) {
                throw new IOException("SNTP server unsynchronized (leap " + leap + ", stratum " + stratum + ")");
            }
            if (originateTime != requestTime) {
                throw new IOException("SNTP answer to another request");
            }
            if (transmitTime == 0) {
                throw new IOException("SNTP answer without a transmit time");
            }
            // Clock offset: ((T2 - T1) + (T3 - T4)) / 2.
            long offset = ((receiveTime - requestTime) + (transmitTime - responseTime)) / 2;
            return new TimeResult.Success(responseTime + offset, responseUptime);
        }
    }

    /** Reads the 64-bit NTP timestamp at {@code offset} as ms since the Unix epoch (0 stays 0). */
    static long readTimestamp(byte[] buffer, int offset) {
        long seconds = readUnsigned32(buffer, offset);
        long fraction = readUnsigned32(buffer, offset + 4);
        if (seconds == 0 && fraction == 0) {
            return 0;
        }
        return (seconds - EPOCH_OFFSET_SECONDS) * 1000 + (fraction * 1000L >>> 32);
    }

    /** Writes {@code millis} (ms since the Unix epoch) as a 64-bit NTP timestamp at {@code offset}. */
    static void writeTimestamp(byte[] buffer, int offset, long millis) {
        long seconds = millis / 1000 + EPOCH_OFFSET_SECONDS;
        long fraction = ((millis % 1000) << 32) / 1000 + 1;
        writeUnsigned32(buffer, offset, seconds);
        writeUnsigned32(buffer, offset + 4, fraction);
    }

    private static long readUnsigned32(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xffL) << 24) | ((buffer[offset + 1] & 0xffL) << 16)
                | ((buffer[offset + 2] & 0xffL) << 8) | (buffer[offset + 3] & 0xffL);
    }

    private static void writeUnsigned32(byte[] buffer, int offset, long value) {
        buffer[offset] = (byte) (value >> 24);
        buffer[offset + 1] = (byte) (value >> 16);
        buffer[offset + 2] = (byte) (value >> 8);
        buffer[offset + 3] = (byte) value;
    }
}
