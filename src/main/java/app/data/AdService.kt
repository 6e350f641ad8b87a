/*
 * Reads and writes the app's stored preferences, and each call returns a Result.
 */
package app.data

import com.nordatro.domain.common.entities.model.CommercialLocalPrefs

/** App preferences kept in the DataStore: permission check, commercial prefs, first run and first invest. */
interface AdService {
    suspend fun readPermissionCheck(): Result<Boolean>
    /**
     * Like the other change calls, this one takes no value, so what it writes is decided by the
     * implementation.
     */
    suspend fun changePermissionCheck(): Result<Boolean>
    suspend fun readCommercialLocalPref(): Result<CommercialLocalPrefs>
    suspend fun writeCommercialLocalPref(pref: CommercialLocalPrefs): Result<Boolean>
    /**
     * Removes the stored commercial prefs.
     */
    suspend fun deleteCommercialLocalPref(): Result<Boolean>
    suspend fun readIsFirstRun(): Result<Boolean>
    suspend fun changeIsFirstRun(): Result<Boolean>
    suspend fun readFirstInvestHome(): Result<Boolean>
    suspend fun changeFirstInvestHome(): Result<Boolean>
}
