package time.sync;

import java.util.List;

import policy.SyncPolicy;

import sources.SyncSettings;
import sources.TimeSource;

/**
 * Groups sources, settings and policy; BestSourceSelector reads policy.clock from here.
 */
public final class SyncContext {
    public final List<TimeSource> sources;
    public final SyncSettings settings;
    public final SyncPolicy policy;

    public SyncContext(List<? extends TimeSource> sources, SyncSettings settings, SyncPolicy policy) {
        this.sources = (List<TimeSource>) sources;
        this.settings = settings;
        this.policy = policy;
    }
}
