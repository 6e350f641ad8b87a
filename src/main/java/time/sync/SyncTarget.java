package time.sync;

import sources.TimeSourceHandle;

/**
 * Holds one time source handle together with its PlacementViewModel syncer.
 */
public final class SyncTarget {
    public final TimeSourceHandle source;
    public final PlacementViewModel syncer;

    public SyncTarget(TimeSourceHandle source, PlacementViewModel syncer) {
        this.source = source;
        this.syncer = syncer;
    }
}
