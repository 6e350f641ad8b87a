/*
 * Tests the SNTP time request against a local responder. In the first test a thread answers
 * exactly one request: it echoes the client's transmit time as the originate time and sends
 * receive and transmit times one hour ahead of the local clock, so requestTime must come back
 * about that hour ahead. In the second test nothing is listening, and the request must yield a
 * Failure instead of throwing.
 */
package sntp

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timeresult.TimeResult

/** The SNTP request against a responder on this machine (port 123 on the loopback address). */
@RunWith(RobolectricTestRunner::class)
class SntpTimeRequestTest {

    /**
     * Seconds from the NTP epoch, 1900, to the Unix epoch, 1970.
     */
    private val ntpEpochOffsetSeconds = 2208988800L

    @Test
    fun theServersClockComesBackCorrectedForTheOffset() {
        val ahead = 3_600_000L
        DatagramSocket(123, InetAddress.getByName("127.0.0.1")).use { server ->
            val responder = thread {
                val packet = DatagramPacket(ByteArray(48), 48)
                server.receive(packet)
                val answer = ByteArray(48)
                answer[0] = 0x24 // leap 0, version 4, mode 4 (server)
                answer[1] = 1 // stratum 1
                System.arraycopy(packet.data, 40, answer, 24, 8) // originate = the client's transmit time
                val serverTime = System.currentTimeMillis() + ahead
                writeTimestamp(answer, 32, serverTime)
                writeTimestamp(answer, 40, serverTime)
                server.send(DatagramPacket(answer, 48, packet.address, packet.port))
            }
            val result = runBlocking { SntpConfig("test", "127.0.0.1", 10, 2_000).requestTime() }
            // Waits for the responder to finish sending before use closes the server socket.
            responder.join()
            result as TimeResult.Success
            val offset = result.requestTime - System.currentTimeMillis()
            // Allows one second either way for the round trip and the clock reads.
            assertTrue("offset $offset", offset in ahead - 1_000..ahead + 1_000)
        }
    }

    @Test
    fun noServerGivesAFailedResultInsteadOfThrowing() {
        val result = runBlocking { SntpConfig("test", "127.0.0.1", 10, 1_000).requestTime() }
        assertEquals(TimeResult.Failure::class, result::class)
    }

    private fun writeTimestamp(buffer: ByteArray, offset: Int, millis: Long) {
        val seconds = millis / 1000 + ntpEpochOffsetSeconds
        // The fraction is the millisecond remainder scaled to units of 2^32 per second: 500 ms
        // gives (500 shl 32) / 1000 = 2147483648, which is half a second.
        val fraction = (millis % 1000 shl 32) / 1000
        for (i in 0..3) buffer[offset + i] = (seconds shr (24 - 8 * i)).toByte()
        for (i in 0..3) buffer[offset + 4 + i] = (fraction shr (24 - 8 * i)).toByte()
    }
}
