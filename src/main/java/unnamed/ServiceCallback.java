/*
 * One Function1 implementation serves four unrelated callbacks: branch selects the behaviour in invoke,
 * and the three ctx fields hold the objects that behaviour needs, cast back to their types at call
 * time. Branches 0 and 2 pass the input on to static fragment handlers. Branch 1 switches a
 * balance view between loading and showing. The default branch, built by the four-argument
 * constructor, records a date against a key in preferences. The branch and the ctx values must
 * agree, or invoke fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import am.ardshin.mobile.modern.data.model.communal.Service;
import am.ardshin.mobile.modern.data.model.communal.ServiceResponse;
import am.ardshin.mobile.modern.data.model.services.favorite.GetFavoriteResponse;
import am.ardshin.mobile.modern.ui.fragment.other.ProductListAdapter;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService;
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentCommunalTab;
import am.ardshin.mobile.modern.ui.view.XFavorites;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText;

import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ServiceCallback implements Function1 {
    public final int branch;
    public final Object ctx1;
    public final Object ctx2;
    public final Object ctx3;

    /**
     * Selects the default branch and stores date in ctx3, userAgent in ctx1 and userAgentKey in
     * ctx2; storage is not kept.
     */
    public ServiceCallback(Object storage, String date, String userAgent, PreferenceKey userAgentKey) {
        this.branch = 3;
        this.ctx3 = date;
        this.ctx1 = userAgent;
        this.ctx2 = userAgentKey;
    }

    /**
     * Any i other than 0, 1 or 2 runs the default date-recording branch.
     */
    public ServiceCallback(Object first, Object second, Object third, int i) {
        this.branch = i;
        this.ctx1 = first;
        this.ctx2 = second;
        this.ctx3 = third;
    }

    @Override
    public final Object invoke(Object input) {
        Object third = this.ctx3;
        Object first = this.ctx1;
        Object second = this.ctx2;
        switch (this.branch) {
            case 0:
                return FragmentCommunalTab.handleGroupDataResponse((FragmentCommunalTab) first, (Service) second, (String) third, (ServiceResponse) input);
            case 1: {
                ProgressItemHolder binding = (ProgressItemHolder) first;
                ProgressBar progressBar = binding.progressBar;
                ProductListAdapter card = (ProductListAdapter) second;
                DashboardSection balance = (DashboardSection) third;
                // input must be a non-null Boolean, since unboxing null throws.
                boolean loading = (Boolean) input;
                TextView titleView = binding.titleView;
                if (loading) {
                    ExtensionsKt.makeGone(titleView);
                    ExtensionsKt.makeVisible(progressBar);
                    return Unit.INSTANCE;
                }
                ExtensionsKt.makeVisible(titleView);
                ExtensionsKt.makeGone(progressBar);
                // When card.isRefreshing is false, the amount is shown masked as "****" rather
                // than formatted.
                if (card.isRefreshing) {
                    titleView.setText(CommaSeparatedText.INSTANCE.getDecimalFormattedString(balance.amount));
                } else {
                    titleView.setText("****");
                }
                return Unit.INSTANCE;
            }
            case 2:
                return FragmentService.onFavoritesLoaded((FragmentService) first, (XFavorites) second, (FavoritesListener) third, (GetFavoriteResponse) input);
            default: {
                PreferencesEditor preferences = (PreferencesEditor) input;
                String date = (String) third;
                String userAgent = (String) first;
                PreferenceKey userAgentKey = (PreferenceKey) second;
                // For a date equal to the last recorded one, the counter is left alone. The date
                // is moved to userAgentKey only when SessionConfigs.findKeyOfDate finds a stored key
                // whose a differs from userAgent; then the method returns.
                if (((String) preferences.get(SessionConfigs.PREFERENCE_KEY, "")).equals(date)) {
                    PreferenceKey storedKey = SessionConfigs.findKeyOfDate(preferences, date);
                    if (storedKey != null && !storedKey.name.equals(userAgent)) {
                        SessionConfigs.removeDate(preferences, date);
                        HashSet dates = new HashSet((Collection) preferences.get(userAgentKey, new HashSet()));
                        dates.add(date);
                        preferences.set(userAgentKey, dates);
                    }
                    return null;
                }
                // When the count would reach 30 on this call, one date is evicted first. A count
                // of 29 drops to 28, then returns to 29 once the new date is added.
                long count = ((Long) preferences.get(SessionConfigs.COUNT_KEY, 0L)).longValue();
                if (count + 1 == 30) {
                    long storedCount = ((Long) preferences.get(SessionConfigs.COUNT_KEY, 0L)).longValue();
                    // Drop the oldest stored date across all entries.
                    String oldestKeyName = "";
                    // The oldest date is the smallest by String.compareTo. Candidates equal to the
                    // current choice are skipped, so the first one met is kept, and only
                    // Set-valued entries are scanned.
                    String oldestDate = null;
                    Set oldestSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) preferences.asMap().entrySet()) {
                        if (entry.getValue() instanceof Set) {
                            Set value = (Set) entry.getValue();
                            for (String candidate : (Set<String>) value) {
                                if (oldestDate != null && oldestDate.compareTo(candidate) <= 0) {
                                    continue;
                                }
                                oldestKeyName = ((PreferenceKey) entry.getKey()).name;
                                oldestDate = candidate;
                                oldestSet = value;
                            }
                        }
                    }
                    // The date is removed from a copy, and the reduced set is written back under a
                    // key rebuilt from the stored name.
                    HashSet remaining = new HashSet(oldestSet);
                    remaining.remove(oldestDate);
                    preferences.set(new PreferenceKey(oldestKeyName), remaining);
                    count = storedCount - 1;
                    preferences.set(SessionConfigs.COUNT_KEY, Long.valueOf(count));
                }
                // The key's current set is copied before the date is added. The counter and the
                // last-date entry are written afterwards.
                HashSet dates = new HashSet((Collection) preferences.get(userAgentKey, new HashSet()));
                dates.add(date);
                preferences.set(userAgentKey, dates);
                preferences.set(SessionConfigs.COUNT_KEY, Long.valueOf(count + 1));
                preferences.set(SessionConfigs.PREFERENCE_KEY, date);
                return null;
            }
        }
    }
}
