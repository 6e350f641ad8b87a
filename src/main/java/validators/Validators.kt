/*
 * Declares five single-method suspend checks of the same shape, each answering true or false for
 * one field value. Because they suspend, callers must await them inside a coroutine.
 */
package validators

// The checks of single form fields that validation/ implements. The value is taken as Any, the
// form its Java implementations are written in; callers pass the field's String.

interface EmailValidator {
    suspend fun validate(value: Any): Boolean
}

interface HeightValidator {
    suspend fun validate(value: Any): Boolean
}

interface WeightValidator {
    suspend fun validate(value: Any): Boolean
}

interface TextValidator {
    suspend fun validate(value: Any): Boolean
}

interface PasswordLengthValidator {
    suspend fun validate(value: Any): Boolean
}
