/*
 * Single-argument callback that sends its argument to one of two static FragmentService handlers.
 * Index 0 treats the argument as a template deletion response; any other index treats it as a
 * logout confirmation flag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import am.ardshin.mobile.modern.data.model.template.TemplateSetResponse;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService;

public final class FragmentCallback2 implements Function1 {

    public final FragmentService service;
    public final int index;

    public FragmentCallback2(FragmentService fragmentService, int index) {
        this.index = index;
        this.service = fragmentService;
    }

    @Override
    public Object invoke(Object object) {
        switch (index) {
            case 0:
                // The cast throws ClassCastException for any other argument type, so callers must
                // pair the index with the matching payload.
                return FragmentService.onDeleteTemplateResponse(service, (TemplateSetResponse) object);
            default:
                return FragmentService.onLogoutConfirmed(service, (Boolean) object);
        }
    }
}
