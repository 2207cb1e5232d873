/*
 * The coroutines that the international-transfer view models launch: kind 10 looks a bank up for the
 * bank search (SearchBankViewModel.mBicResponse), kind 11 asks the commission of an international
 * transfer (ServiceInternationTransferInfoViewModel.calcResults). Each posts the answer, or null when
 * the request fails. The screens' coroutines of MultiBranchSuspendLambda (whose other branches copy
 * coroutine, DataStore and Firebase internals): kind 7 sends FragmentCallback's call-back request and
 * shows the success dialog, which goes back when dismissed; kind 9 loads FragmentStatistics' data and
 * shows it, or the no-data view.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.connectwithbank.ConnectWithBankRequest;
import am.ardshin.mobile.modern.data.model.connectwithbank.ConnectWithBankResponse;
import am.ardshin.mobile.modern.data.model.international.BicByBankAddressRequest;
import am.ardshin.mobile.modern.data.model.statistics.ServiceOutlayResponse;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentCallback;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentStatistics;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentZoneSuccess;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.XMessage;
import am.ardshin.mobile.modern.data.model.international.BicByBankAddressResponse;
import am.ardshin.mobile.modern.data.model.international.InternationalTransferRequest;
import am.ardshin.mobile.modern.data.model.international.InternationalTransferResponse;
import am.ardshin.mobile.modern.ui.vm.service.international.SearchBankViewModel;
import am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationTransferInfoViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RequestCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Object viewModel;
    private final Object request;
    private final int kind;
    private int label;

    public RequestCoroutine(Object viewModel, Object request, Continuation<? super RequestCoroutine> completion, int kind) {
        super(2, (Continuation<Object>) completion);
        this.viewModel = viewModel;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new RequestCoroutine(viewModel, request, (Continuation<? super RequestCoroutine>) completion, kind);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((RequestCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (kind == 7) {
                    result = ((FragmentCallback) viewModel).getMViewModel().callback((ConnectWithBankRequest) request, this);
                } else if (kind == 9) {
                    FragmentStatistics self = (FragmentStatistics) viewModel;
                    result = self.getMStatisticsViewModel().getStatistics(self.mStartDate, self.mEndDate, this);
                } else if (kind == 10) {
                    result = ((SearchBankViewModel) viewModel).serviceInternationalTransferRepo
                            .findBicByBankAddress((BicByBankAddressRequest) request, this);
                } else {
                    result = ((ServiceInternationTransferInfoViewModel) viewModel).serviceInternationalTransferRepo
                            .calculate((InternationalTransferRequest) request, this);
                }
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (kind == 7) {
            FragmentCallback self = (FragmentCallback) viewModel;
            self.getMViewModel().isLoading().i(false);
            if (!new XMessage().showDBError(self.requireContext(), (ConnectWithBankResponse) result)) {
                FragmentZoneSuccess dialog = new FragmentZoneSuccess();
                dialog.setData(self.getString(R.string.successfully_add_p1), self.getString(R.string.successfully_add_p2),
                        self.getString(R.string.successfully_add_p3));
                dialog.setOnDismissListener(() -> new FragmentCallbackAdapter(self).onResult());
                dialog.show(self.getChildFragmentManager(), "FragmentCallbackSuccess");
            }
        } else if (kind == 9) {
            FragmentStatistics self = (FragmentStatistics) viewModel;
            self.getMStatisticsViewModel().setData((ServiceOutlayResponse) result);
            self.getMStatisticsViewModel().isLoading().i(false);
            ServiceOutlayResponse data = self.getMStatisticsViewModel().getData();
            if (data != null && data.getTotal() != null && !"".equals(data.getTotal())) {
                ExtensionsKt.makeGone(self.getBinding().noDataView);
                ExtensionsKt.makeVisible(self.getBinding().contentLayout);
                self.setPieChart();
                self.setAdapter();
            } else {
                ExtensionsKt.makeGone(self.getBinding().contentLayout);
                ExtensionsKt.makeVisible(self.getBinding().noDataView);
            }
        } else if (kind == 10) {
            ((SearchBankViewModel) viewModel).mBicResponse.j((BicByBankAddressResponse) result);
        } else {
            ((ServiceInternationTransferInfoViewModel) viewModel).calcResults.j((InternationalTransferResponse) result);
        }
        return Unit.INSTANCE;
    }
}
