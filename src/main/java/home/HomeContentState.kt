/*
 * Both cases are stateless singletons, matched by identity or with when; neither carries data.
 */
package home

/**
 * The home call to action: Default, or GiftEarnedContentState once today's steps reach the level's
 * upper limit and its gold can be taken.
 */
sealed class HomeContentState {
    object Default : HomeContentState()
    object GiftEarnedContentState : HomeContentState()
}
