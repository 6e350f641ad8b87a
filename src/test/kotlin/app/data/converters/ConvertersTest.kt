/*
 * Pins the converters' text form. A list or map written by the from methods reads back equal, and
 * empty text reads as an empty collection. The text null throws NullPointerException, and cut-off
 * JSON throws Gson's JsonSyntaxException.
 */
package app.data.converters

import com.google.gson.JsonSyntaxException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ConvertersTest {
    @Test
    fun listsRoundTripAndEmptyTextIsAnEmptyList() {
        assertEquals(listOf("a", "b"), ListConverters.toList(ListConverters.fromList(listOf("a", "b"))))
        assertEquals(emptyList<String>(), ListConverters.toList(""))
        assertThrows(NullPointerException::class.java) { ListConverters.toList("null") }
        assertThrows(JsonSyntaxException::class.java) { ListConverters.toList("[\"a\"") }
    }

    @Test
    fun mapsRoundTripAndEmptyTextIsAnEmptyMap() {
        // Equality with an Int-valued map means the values read back as Int, not as Gson's default
        // Double.
        assertEquals(mapOf("05_2024" to 7), MapConverters.toMap(MapConverters.fromMap(mapOf("05_2024" to 7))))
        assertEquals(emptyMap<String, Int>(), MapConverters.toMap(""))
        assertThrows(NullPointerException::class.java) { MapConverters.toMap("null") }
        assertThrows(JsonSyntaxException::class.java) { MapConverters.toMap("{\"a\":") }
    }
}
