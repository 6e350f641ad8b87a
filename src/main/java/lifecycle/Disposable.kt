/*
 * Two-method contract: implementers report readiness and release their state on shutdown.
 */
package lifecycle

/**
 * Something that holds state until it is shut down; isReady tells whether it can be used.
 */
interface Disposable {
    fun isReady(): Boolean
    fun shutdown()
}
