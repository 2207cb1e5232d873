/*
 * Packs several one-argument functions into one class, with `caseId` choosing which runs in
 * `invoke`. Most cases cast the argument and delegate to a static helper or a library call. Case 8
 * rewrites stored preferences so that only set entries holding the current formatted timestamp
 * remain, then stores or removes a count. The constructor that takes a `SessionConfigs` ignores it
 * and always selects case 8.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import am.ardshin.mobile.modern.data.model.mobileservice.Diction;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;
import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.security.MobileSecurityKit;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentDashboard;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentControl;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentServices;
import am.ardshin.mobile.modern.util.ExtensionsKt;

import android.content.res.Resources;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ResultMapper2 implements Function1 {
    /**
     * Fixed at construction, so each instance always performs the same mapping; values above 11
     * fall to the default case.
     */
    public final int caseId;

    /**
     * The argument is unused; this overload exists only to select case 8.
     */
    public ResultMapper2(SessionConfigs sessionConfigs) {
        caseId = 8;
    }

    @Override
    public final Object invoke(Object object) {
        int caseId = this.caseId;
        TypedEntry typedEntry = null;
        boolean result = false;
        switch (caseId) {
            case 0:
                {
                    BaseEntry entry = (BaseEntry) object;
                    // Narrows the entry to `TypedEntry`, yielding null for any other entry type.
                    return entry instanceof TypedEntry ? (TypedEntry) entry : typedEntry;
                }
            case 1:
                return ExtensionsKt.byteToHex((Byte) object);
            case 2:
                {
                    // Turns a corrupt DataStore into a logged warning and returns
                    // `EmptyData.INSTANCE` as the replacement data instead of failing.
                    CorruptionException exception = (CorruptionException) object;
                    exception.getClass();
                    Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                    return EmptyData.INSTANCE;
                }
            case 3:
                return FragmentControl.isStatusZeroFilter((Diction) object);
            case 4:
                return FragmentControl.filterDiction((Diction) object);
            case 5:
                return FragmentDashboard.applyServicesResponse((MobileServiceResponse) object);
            case 6:
                return FragmentService.isBrokerProduct((Product) object);
            case 7:
                return FragmentServices.isTemplateServiceDisabled((Diction) object);
            // Every set-valued preference is either dropped, when it lacks the current timestamp,
            // or cut down to a one-element set of just that timestamp. Non-set values are left
            // alone. Example: `{a: {t0, t1}, b: {t0}}` with current timestamp `t1` becomes `{a:
            // {t1}}` with a count of 1.
            case 8:
                {
                    PreferencesEditor editor = (PreferencesEditor) object;
                    PreferenceKey countKey = SessionConfigs.COUNT_KEY;
                    Map map = editor.asMap();
                    Map preferencesMap = editor.preferencesMap;
                    long count = 0L;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (!(entry.getValue() instanceof Set)) {
                            continue;
                        }
                        PreferenceKey key = (PreferenceKey) entry.getKey();
                        Set value = (Set) entry.getValue();
                        // Recomputed for every entry from the current time, so entries checked on
                        // either side of a boundary of the formatted value can be compared against
                        // different strings.
                        String timestamp = SessionConfigs.formatTimestamp(System.currentTimeMillis());
                        if (!value.contains(timestamp)) {
                            key.getClass();
                            editor.checkNotFrozen();
                            preferencesMap.remove(key);
                            continue;
                        }
                        Object[] elements = {timestamp};
                        HashSet set = new HashSet<>(1);
                        Object element = elements[0];
                        Objects.requireNonNull(element);
                        if (!set.add(element)) {
                            Helper.throwIllegalArgumentText(MiscUtils.concatObject(element, "duplicate element: "));
                            return null;
                        }
                        // Stored as an unmodifiable one-element set, which replaces the earlier
                        // set under the same key.
                        editor.set(key, Collections.unmodifiableSet(set));
                        count += 1L;
                    }
                    // With no surviving entries the count key is removed rather than stored as 0.
                    if (count == 0L) {
                        countKey.getClass();
                        editor.checkNotFrozen();
                        preferencesMap.remove(countKey);
                    } else {
                        editor.set(countKey, count);
                    }
                    return null;
                }
            case 9:
                return MobileSecurityKit.formatByteAsHex((Byte) object);
            case 10:
                // Null maps to true; every non-null value maps to false.
                return object == null ? true : result;
            case 11:
                {
                    StateHolder stateHolder = (StateHolder) object;
                    int staticValue = SmsConfirmationView.t;
                    stateHolder.getClass();
                    return stateHolder.getState().value;
                }
            default:
                {
                    Resources resources = (Resources) object;
                    resources.getClass();
                    // night mode check on the ui mode mask
                    return (resources.getConfiguration().uiMode & 0x30) == 32 ? true : result;
                }
        }
    }

    /**
     * General constructor. The chosen case decides which cast `invoke` applies to its argument, so
     * callers must pass the matching type or a `ClassCastException` results.
     */
    public ResultMapper2(int caseId) {
        this.caseId = caseId;
    }
}
