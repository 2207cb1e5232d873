/*
 * Fetches service outlay statistics for a date range through ServiceOutlayRepository. The screen
 * stores the last response in a field with setData and reads it back with getData. isLoading gets
 * i(true) right after creation.
 */
package am.ardshin.mobile.modern.ui.vm;

import am.ardshin.mobile.modern.data.model.statistics.ServiceOutlayResponse;

import java.util.Objects;

import unnamed.ServiceOutlayRepository;
import unnamed.jd0;
import unnamed.o25;
import unnamed.yh3;

public final class StatisticsViewModel extends o25 {

    private final yh3 isLoading;
    private final ServiceOutlayRepository statisticsRepo;
    /**
     * Null until setData is called; getData never fetches on its own.
     */
    private ServiceOutlayResponse data;

    public StatisticsViewModel(ServiceOutlayRepository repo) {
        statisticsRepo = Objects.requireNonNull(repo);

        isLoading = new yh3<Boolean>();
        isLoading.i(true);
    }

    public Object getStatistics(String fromday, String untilday, jd0<? super ServiceOutlayResponse> c) {
        // fromday and untilday are passed through as strings without parsing or checks.
        return statisticsRepo.fetchServiceOutlay(fromday, untilday, c);
    }

    public yh3 isLoading() {
        return isLoading;
    }

    public ServiceOutlayResponse getData() {
        return data;
    }

    public void setData(ServiceOutlayResponse data) {
        this.data = data;
    }
}
