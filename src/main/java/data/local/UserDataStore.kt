/*
 * Stores one NordatroUser as a Gson JSON string in a Preferences DataStore and serves
 * SessionRepository from it. An empty or absent value means no user, and deletion writes an empty
 * string rather than removing the key. readUserSave reads one snapshot with first(), while
 * getUserFlow sends every DataStore update through UserFlowCollector, so observers see a parsed
 * user or null. getDailyLevel reads through readUserSave.
 */
package data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.nordatro.domain.user.entities.NordatroUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import repository.SessionRepository

class UserDataStore constructor(
    private val dataStore: DataStore<Preferences>,
) : SessionRepository {

    override suspend fun writeUserSave(user: NordatroUser): Result<Boolean> =
        try {
            // The user JSON and the name for notifications are written in one edit, so they are
            // committed together.
            dataStore.edit { preferences ->
                preferences[userKey] = Gson().toJson(user)
                // The name the gold-steps notification greets the user with, as the home screen does.
                preferences[NotificationConfigDataStore.nameForNotificationKey] = user.name.split(" ")[0]
            }
            Result.success( true)
        } catch (e: Throwable) {
            Result.failure(e)
        }

    override suspend fun getUserFlow(): Flow<NordatroUser?> = flow {
        dataStore.data
            .map { preferences ->  preferences[userKey] ?: "" }
            .collect(UserFlowCollector(this))

    }

    override suspend fun deleteUserSave(): Result<Boolean> =
        try {
            // After this, both readers report null. The stored notification name is left
            // unchanged.
            dataStore.edit { preferences ->
                preferences[userKey] = ""
            }
           Result.success(true)
        } catch (e: Throwable) {
            Result.failure(e)
        }

    override suspend fun getDailyLevel(): Result<Int> =
        try {
            // getOrThrow rethrows a read failure so the catch below returns the fallback level.
            val user = readUserSave().getOrThrow()
            // No stored user yields 0, unlike the 6 returned when reading fails.
            Result.success( user?.dailyLevel ?: 0)
        } catch (e: Exception) {
            Result.success(6) // falls back to level 6 when the stored user can't be read
        }

    override suspend fun readUserSave(): Result<NordatroUser?> =
        try {
            val user = dataStore.data
                .map { preferences ->
                    preferences[userKey] ?: ""
                }.first()
             Result.success(if (user.isNotEmpty()) {
                // A malformed JSON string throws here and is returned as a failure by the catch.
                Gson().fromJson(user, NordatroUser::class.java)
            }else null)
        }catch (e: Throwable) {
            Result.failure(e)
        }

    /**
     * Parses the stored JSON string into a NordatroUser, emitting null when nothing is stored.
     */
    private class UserFlowCollector(
        private val downstream: FlowCollector<NordatroUser?>
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            if (value.isNotEmpty()) {
                downstream.emit(Gson().fromJson(value, NordatroUser::class.java))
            } else {
                downstream.emit(null)
            }
        }
    }

    companion object{
       /**
        * Holds the serialized user, or an empty string after deleteUserSave.
        */
       private val userKey = stringPreferencesKey("com.nordatro.nordatro.user_local")
    }
}
