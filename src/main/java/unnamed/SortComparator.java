/*
 * A comparator holding many unrelated orderings, picked by kind at construction. Each branch casts
 * both arguments to its own type, so an instance must only be used on values of that type or it
 * throws ClassCastException. Product lists are ordered by order id, zone actions by subtype and
 * place marks by distance through ComparisonsKt.compareValues; the other branches compare fields, view elevation or view
 * position directly.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.account.Account;
import am.ardshin.mobile.modern.data.model.card.Card;
import am.ardshin.mobile.modern.data.model.depo.Depo;
import am.ardshin.mobile.modern.data.model.deposit.Deposit;
import am.ardshin.mobile.modern.data.model.loan.Loan;
import am.ardshin.mobile.modern.data.model.map.PlaceMark;
import am.ardshin.mobile.modern.data.model.police.ZoneInfo;
import am.ardshin.mobile.modern.data.model.zone.ZoneAction;

import android.view.View;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.WeakHashMap;
import kotlin.text.StringsKt;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                go3 first = (go3) obj;
                go3 second = (go3) obj2;
                // Kind 0 orders go3 values by e using comparisons rather than subtraction, so it
                // returns only -1, 0 or 1.
                int firstValue = first.e;
                int secondValue = second.e;
                if (firstValue == secondValue) {
                    return 0;
                }
                return firstValue > secondValue ? 1 : -1;
            case 1:
                String name = (String) obj;
                String otherName = (String) obj2;
                // Kind 1 compares from index 4 up to the shorter length and then by length, so
                // strings shorter than five characters compare by length only; "abcdX1" against
                // "abcdX" finds no differing character and returns 1 because 6 is greater than 5.
                int min = Math.min(name.length(), otherName.length());
                // Characters before index 4 are skipped
                for (int index = 4; index < min; index++) {
                    char ch = name.charAt(index);
                    char otherCh = otherName.charAt(index);
                    if (ch != otherCh) {
                        return gy2.f(ch, otherCh) < 0 ? -1 : 1;
                    }
                }
                int length = name.length();
                int otherLength = otherName.length();
                if (length == otherLength) {
                    return 0;
                }
                return length < otherLength ? -1 : 1;
            case 2:
                View view = (View) obj;
                View otherView = (View) obj2;
                WeakHashMap weakHashMap = ViewTagRegistry.tags;
                // Kind 2 puts the higher z first, giving descending elevation; equal z returns 0.
                float z = view.getZ();
                float otherZ = otherView.getZ();
                if (z > otherZ) {
                    return -1;
                }
                return z < otherZ ? 1 : 0;
            case 3:
                // Kinds 3 to 10 each delegate to ComparisonsKt.compareValues on one field of their own type, mostly an
                // order id.
                return ComparisonsKt.compareValues(((DashboardSection) obj).orderId, ((DashboardSection) obj2).orderId);
            case 4:
                return ComparisonsKt.compareValues(((Card) obj).getOrderId(), ((Card) obj2).getOrderId());
            case 5:
                return ComparisonsKt.compareValues(((Card) obj).getOrderId(), ((Card) obj2).getOrderId());
            case 6:
                return ComparisonsKt.compareValues(((Account) obj).getOrderId(), ((Account) obj2).getOrderId());
            case 7:
                return ComparisonsKt.compareValues(((Loan) obj).getOrderId(), ((Loan) obj2).getOrderId());
            case 8:
                return ComparisonsKt.compareValues(((Deposit) obj).getOrderId(), ((Deposit) obj2).getOrderId());
            case 9:
                return ComparisonsKt.compareValues(((Depo) obj).getOrderId(), ((Depo) obj2).getOrderId());
            case 10:
                return ComparisonsKt.compareValues(((ProductItem) obj).getProductOrderId(), ((ProductItem) obj2).getProductOrderId());
            case 11:
                // Missing or non-numeric order ids count as 0
                String firstOrderId = ((ZoneInfo) obj).getOrderId();
                Integer firstNumber = firstOrderId != null ? StringsKt.toIntOrNull(firstOrderId) : null;
                if (firstNumber == null) {
                    firstNumber = 0;
                }
                String secondOrderId = ((ZoneInfo) obj2).getOrderId();
                Integer secondNumber = secondOrderId != null ? StringsKt.toIntOrNull(secondOrderId) : null;
                // For example, an id of "12" against a missing id compares 12 with 0.
                return ComparisonsKt.compareValues(firstNumber, secondNumber != null ? secondNumber : 0);
            case 12:
                return ComparisonsKt.compareValues(((ZoneAction) obj).getActionSubType(), ((ZoneAction) obj2).getActionSubType());
            case 13:
                // Kind 13 puts items with non-null d first; among items matching on that, a true a
                // comes first, then larger b, then smaller c. With equal d and a, b values 5 and 3
                // give diff -2, so the item with 5 sorts first.
                km2 task = (km2) obj;
                km2 otherTask = (km2) obj2;
                if ((task.d == null) != (otherTask.d == null)) {
                    if (task.d == null) {
                        return 1;
                    }
                } else {
                    boolean flag = task.a;
                    boolean otherFlag = otherTask.a;
                    if (flag == otherFlag) {
                        int diff = otherTask.b - task.b;
                        if (diff != 0) {
                            return diff;
                        }
                        int tieBreak = task.c - otherTask.c;
                        if (tieBreak != 0) {
                            return tieBreak;
                        }
                        return 0;
                    } else if (!flag) {
                        return 1;
                    }
                }
                return -1;
            case 14:
                // Kinds 14 and 15 use the natural order of Comparable values.
                return ((Comparable) obj).compareTo(obj2);
            case 15:
                return ((Comparable) obj).compareTo(obj2);
            case 16:
                return ComparisonsKt.compareValues(((PlaceMark) obj).getDistance(), ((PlaceMark) obj2).getDistance());
            case 17:
                return ComparisonsKt.compareValues(((PlaceMark) obj).getDistance(), ((PlaceMark) obj2).getDistance());
            case 18:
                return ComparisonsKt.compareValues(((PlaceMark) obj).getDistance(), ((PlaceMark) obj2).getDistance());
            case 19:
                // Kind 19 compares only the first element of each int array, so {2, 9} sorts
                // before {3, 0} and arrays with equal first elements tie.
                int start = ((int[]) obj)[0];
                int otherStart = ((int[]) obj2)[0];
                if (start < otherStart) {
                    return -1;
                }
                return start == otherStart ? 0 : 1;
            case 20:
                // Kinds 20 to 22 return a raw difference of int fields, so callers get its sign
                // and magnitude rather than just -1, 0 or 1.
                return ((ak4) obj).m - ((ak4) obj2).m;
            case 21:
                return ((View) obj).getTop() - ((View) obj2).getTop();
            case 22:
                return ((x25) obj).b - ((x25) obj2).b;
            default:
                // Every kind above 22 compares field a of fa5 values.
                return ComparisonsKt.compareValues(((fa5) obj).a, ((fa5) obj2).a);
        }
    }
}
