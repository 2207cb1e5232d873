// Stand-in for Firebase transport's upload job service (datatransport runtime is not served): there is no backend to upload to, so it has no work.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    /** The last job id handed to the service. */
    public static int b;

    @Override
    public boolean onStartJob(JobParameters params) {
        b = params.getJobId();
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
