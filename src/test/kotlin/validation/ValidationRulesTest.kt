/*
 * Tests the validators. An email must match as a whole address, the height, text and weight
 * validators must reject empty and whitespace-only input, and a password needs at least eight
 * characters that are not all blank.
 */
package validation

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ValidationRulesTest {

    @Test
    fun emailMustMatchTheWholeAddressPattern() = runBlocking {
        val v = EmailValidator()
        assertEquals(true, v.validate("walker@nordatro.com"))
        assertEquals(false, v.validate("walker@"))
        assertEquals(false, v.validate("walker@nordatro.com extra"))
    }

    @Test
    fun requiredFieldsRejectBlankInput() = runBlocking {
        val height: validators.HeightValidator = NotBlankValidator()
        val text: validators.TextValidator = NotEmptyValidator()
        val weight: validators.WeightValidator = RequiredFieldValidator()
        // Each validate is taken as a suspend (String) -> Boolean reference, so one loop runs the
        // same three cases on all three validator types.
        for (check in listOf<suspend (String) -> Boolean>(height::validate, text::validate, weight::validate)) {
            assertEquals(true, check("170"))
            assertEquals(false, check(""))
            assertEquals(false, check("   "))
        }
    }

    @Test
    fun passwordNeedsEightCharactersAndNotBlank() = runBlocking {
        val v = PasswordValidator()
        assertEquals(true, v.validate("secret12"))
        assertEquals(false, v.validate("secret1"))
        assertEquals(false, v.validate("        "))
    }
}
