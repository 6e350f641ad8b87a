/*
 * Creates the app's single preferences DataStore from the delegate that preferencesDataStore
 * returns. It exposes the store as a Context extension for Kotlin and, through JvmName and
 * JvmField, as static fields that Java can read.
 */
@file:JvmName("DataStoreProperties")

package storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** The one preferences file every data/local store keeps its keys in. */
@JvmField
val dataStore: ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(name = "nordatro_preferences")

/**
 * Reading this from any Context gives the same instance, because the delegate keeps one DataStore
 * per process for this file name.
 */
val Context.nordatroDataStore: DataStore<Preferences> by dataStore

/** The delegated properties of this file, as DataStoreSingle hands them to [dataStore]. */
@JvmField
val PROPERTIES: Array<KProperty<*>> = arrayOf(Context::nordatroDataStore)
