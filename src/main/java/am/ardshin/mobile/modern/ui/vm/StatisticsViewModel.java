/*
 * Fetches service outlay statistics for a date range through ServiceOutlayRepository. The screen
 * stores the last response in a field with setData and reads it back with getData. isLoading gets
 * i(true) right after creation.
 */
package am.ardshin.mobile.modern.ui.vm;

import unnamed.MainThreadLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.coroutines.Continuation;
import am.ardshin.mobile.modern.data.model.statistics.ServiceOutlayResponse;

import java.util.Objects;

import unnamed.ServiceOutlayRepository;

public final class StatisticsViewModel extends ViewModel {

    private final MainThreadLiveData isLoading;
    private final ServiceOutlayRepository statisticsRepo;
    /**
     * Null until setData is called; getData never fetches on its own.
     */
    private ServiceOutlayResponse data;

    public StatisticsViewModel(ServiceOutlayRepository repo) {
        statisticsRepo = Objects.requireNonNull(repo);

        isLoading = new MainThreadLiveData<Boolean>();
        isLoading.i(true);
    }

    public Object getStatistics(String fromday, String untilday, Continuation<? super ServiceOutlayResponse> c) {
        // fromday and untilday are passed through as strings without parsing or checks.
        return statisticsRepo.fetchServiceOutlay(fromday, untilday, c);
    }

    public MainThreadLiveData isLoading() {
        return isLoading;
    }

    public ServiceOutlayResponse getData() {
        return data;
    }

    public void setData(ServiceOutlayResponse data) {
        this.data = data;
    }
}
