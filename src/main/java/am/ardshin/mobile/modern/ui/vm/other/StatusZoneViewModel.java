/*
 * Loads zone content from ZoneContentRepository and keeps a response in mContent for the screen to
 * read back. getContent forwards the caller's continuation and returns the repository's result
 * unchanged. It does not store the content itself, so callers must call setMContent.
 */
package am.ardshin.mobile.modern.ui.vm.other;

import kotlin.coroutines.Continuation;
import am.ardshin.mobile.modern.data.model.zone.ZoneContentResponse;

import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.ZoneContentRepository;

public final class StatusZoneViewModel extends BaseViewModel {
    private final ZoneContentRepository zoneRepo;
    private final MainThreadLiveData isLoading = new MainThreadLiveData(true);
    private ZoneContentResponse mContent;

    public ZoneContentResponse getMContent() {
        return mContent;
    }

    public void setMContent(ZoneContentResponse mContent) {
        this.mContent = mContent;
    }

    public StatusZoneViewModel(ZoneContentRepository zoneRepo) {
        this.zoneRepo = zoneRepo;
    }

    public final Object getContent(Continuation<? super ZoneContentResponse> continuation) {
        return this.zoneRepo.fetchZoneContent((Continuation) continuation);
    }

    public MainThreadLiveData isLoading() {
        return isLoading;
    }
}
