// Stand-in for the Tempo time-sync library's cache-validity policy (io.tempo, JitPack only, not served): the device
// clock by which a stored sync is judged (time/sync/BestSourceSelector): it holds on the same boot, or, where there
// is no boot count, while the estimated boot time moved by at most 5 s.
package estimation

import tempostorage.AndroidTimeTracker

class TimeEstimator(@JvmField val clock: AndroidTimeTracker)
