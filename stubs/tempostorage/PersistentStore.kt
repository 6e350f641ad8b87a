// Stand-in for the Tempo time-sync library's persistent store (io.tempo, JitPack only, not served): the time-source
// caches kept in the app's SharedPreferences file [prefsName], done by the library copy in syrano/SharedPrefStorage.
package tempostorage

import android.content.Context
import cache.Storage
import events.EventDispatcher
import syrano.SharedPrefStorage

class PersistentStore(context: Context, prefsName: String, dispatcher: EventDispatcher) :
    Storage by SharedPrefStorage(context, prefsName, dispatcher)
