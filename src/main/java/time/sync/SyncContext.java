/*
 * Bundles the time sources, a storage object and the TimeEstimator whose clock BestSourceSelector
 * reads for its boot checks.
 */
package time.sync;

import java.util.List;

import cache.Storage;

import estimation.TimeEstimator;

import tempo.TimeSource;

public class SyncContext {
    public final List<TimeSource> sources;
    public final Storage settings;
    public final TimeEstimator policy;

    public SyncContext(List<? extends TimeSource> sources, Storage settings, TimeEstimator policy) {
        this.sources = (List<TimeSource>) sources;
        this.settings = settings;
        this.policy = policy;
    }
}
