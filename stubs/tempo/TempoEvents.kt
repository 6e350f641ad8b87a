// Stand-in for the Tempo time-sync library's events (io.tempo, JitPack only, not served): what Tempo reports to its
// EventDispatcher while it starts and syncs.
package tempo

abstract class TempoEvents {
    /** Tempo is being set up. */
    class Init : TempoEvents()

    /** Tempo has its first valid time. */
    class Initialized : TempoEvents()

    /** A time source gave no time. */
    class SyncFailed(@JvmField val timeSourceId: String, @JvmField val message: String) : TempoEvents() {
        override fun toString() = "SyncFailed($timeSourceId: $message)"
    }

    override fun toString(): String = javaClass.simpleName
}
