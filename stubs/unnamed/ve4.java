// Stand-in for a decompiler-named library class: Firebase Sessions cached settings. Only the members the merged coroutine class (MultiBranchSuspendLambda) reads; the branches that run it are library internals that do not run in this app.
package unnamed;

public final class ve4 {
    public final Boolean sessionEnabled;
    public final Double samplingRate;
    public final Integer restartTimeout;
    public final Integer cacheDuration;
    public final Long fetchTime;

    public ve4(Boolean sessionEnabled, Double samplingRate, Integer restartTimeout, Integer cacheDuration, Long fetchTime) {
        this.sessionEnabled = sessionEnabled;
        this.samplingRate = samplingRate;
        this.restartTimeout = restartTimeout;
        this.cacheDuration = cacheDuration;
        this.fetchTime = fetchTime;
    }
}
