package time.sync;

import tempo.TimeSource;

import temposync.TimeSourceAggregator;

/**
 * Holds one time source together with its TimeSourceAggregator syncer.
 */
public final class SyncTarget {
    public final TimeSource source;
    public final TimeSourceAggregator syncer;

    public SyncTarget(TimeSource source, TimeSourceAggregator syncer) {
        this.source = source;
        this.syncer = syncer;
    }
}
