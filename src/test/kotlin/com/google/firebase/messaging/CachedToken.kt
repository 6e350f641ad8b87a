package com.google.firebase.messaging

import android.content.Context

/**
 * The FCM token this device already holds, as FirebaseMessaging keeps it (its Store): getToken()
 * answers it without asking Google Play services, which Robolectric has not.
 */
object CachedToken {
    fun seed(context: Context, senderId: String, token: String) {
        @Suppress("DEPRECATION")
        val versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        Store(context).saveToken("", senderId, token, versionCode.toString())
        FirebaseMessaging.clearStoreForTest()
    }
}
