package prize.ui

import androidx.compose.runtime.internal.ComposableLambda

/**
 * The slots of ComposableSingletons, as it builds them. Their @Composable literals are already kept by
 * the compiler as composable lambda instances; wrapped in a second one, a slot with a scope (RowScope,
 * BoxScope) would be called as one without, so the compiler's instance is taken as it is.
 */
internal fun composableSlot(key: Int, tracked: Boolean, block: Any): ComposableLambda = block as ComposableLambda
