/*
 * Two static checks read device build properties and the file system. Each returns true on the
 * first sign it finds, and the splash screen calls them before anything else.
 */
package com.nordatro.nordatro.presentation.login.splash

import android.os.Build
import java.io.File

/**
 * The splash screen's gate: the app does not run on an emulator or on a rooted device (EmulatorWarningDialog,
 * SecurityWarningDialog).
 */
object DeviceChecks {

    /** Build signs of the standard Android emulators (goldfish, ranchu, the SDK images) and of Genymotion. */
    @JvmStatic
    fun isEmulator(): Boolean {
        // orEmpty turns a missing build value into an empty string, so its tests simply fail
        // instead of throwing.
        val fingerprint = Build.FINGERPRINT.orEmpty()
        val model = Build.MODEL.orEmpty()
        val product = Build.PRODUCT.orEmpty()
        val hardware = Build.HARDWARE.orEmpty()
        // Any single match is enough; only BRAND and DEVICE must both start with generic. Example:
        // HARDWARE ranchu gives true whatever the other fields hold.
        return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") ||
            fingerprint.contains("emulator") || fingerprint.contains("sdk_gphone") || fingerprint.contains("vbox86") ||
            model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for") ||
            model.startsWith("sdk_gphone") ||
            Build.MANUFACTURER.orEmpty().contains("Genymotion") ||
            (Build.BRAND.orEmpty().startsWith("generic") && Build.DEVICE.orEmpty().startsWith("generic")) ||
            product == "google_sdk" || product == "sdk" || product.startsWith("sdk_") || product.contains("emulator") ||
            product.contains("simulator") || product.contains("vbox86") || product.contains("genymotion") ||
            hardware == "goldfish" || hardware == "ranchu" || hardware.contains("vbox86")
    }

    /** Signs of root: a build signed with test keys, an su binary in the usual places, the Superuser app. */
    @JvmStatic
    fun isRooted(): Boolean =
        Build.TAGS.orEmpty().contains("test-keys") || ROOT_FILES.any { File(it).exists() }

    /**
     * Checked with File.exists in listed order; isRooted stops at the first path present, after
     * the test-keys tag check.
     */
    private val ROOT_FILES = listOf(
        "/system/app/Superuser.apk",
        "/system/bin/su",
        "/system/xbin/su",
        "/sbin/su",
        "/system/sd/xbin/su",
        "/system/bin/failsafe/su",
        "/data/local/su",
        "/data/local/bin/su",
        "/data/local/xbin/su",
        "/su/bin/su",
    )
}
