/*
 * Each alias holds the very same CompositionLocal object, so providing one name supplies them all.
 * Only the JvmField names are static fields in Java; the rest are reached through getters.
 */
package app.theme

// The other names the screens read the theme's locals under; each is the same local.

@JvmField
val LocalAppColors = LocalNordatroColors

@JvmField
val LocalAppTypography = LocalNordatroTypography

@JvmField
val LocalAppShapes = LocalNordatroShapes

val LocalNordatroDimens = LocalNordatroShapes

val LocalNordatroUtility = LocalNordatroShapes

val LocalWalkinoColors = LocalNordatroColors

val LocalWalkinoTypography = LocalNordatroTypography

val LocalWalkinoShapes = LocalNordatroShapes

val LocalWalkinoExtendedColors = LocalNordatroExtendedColors
