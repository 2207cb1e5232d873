package am.ardshin.mobile.modern.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.start.AppDriver;
import am.ardshin.mobile.modern.transfers.TransferJobBase;
import am.ardshin.mobile.modern.ui.view.XEditTextSelectIcon;
import am.ardshin.mobile.modern.ui.view.XTextViewIcon;

import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayDeque;

/** XEditTextIcon reads its layout attributes through the numbers in StyleableIds: they resolve to the app's attrs. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FieldAttributesTest extends TransferJobBase {
    /** The card-less cash amount gets its whole-amount input type: typing it is reported, which enables the button. */
    @Test
    public void typedAmountEnablesTheButton() throws Exception {
        app.click("overlay_container");
        app.click("Transfers");
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) app.find("recycler_view");
        for (int i = 0; i < list.getAdapter().getItemCount() && !app.texts().contains("Card-less cash"); i++) {
            list.scrollToPosition(i);
            app.settle();
        }
        app.click("Card-less cash");
        app.scroll("product_select");
        AppDriver.pressable(first(app.find("product_select"), View::hasOnClickListeners)).performClick();
        app.settle();
        app.click("2470000000010001");
        app.scroll("agreement_view");
        AppDriver.pressable(first(app.find("agreement_view"), v -> v instanceof CompoundButton)).performClick();
        app.settle();
        assertFalse(app.find("submit_button").isEnabled());
        double before = bank.bank.clientByLogin("anna").accounts.get(0).balance;

        app.scroll("amount_input");
        app.type("amount_input", "5000");

        EditText amount = (EditText) first(app.find("amount_input"), v -> v instanceof EditText);
        assertEquals(InputType.TYPE_CLASS_NUMBER, amount.getInputType());
        assertEquals(View.GONE, app.find("amount_error").getVisibility());
        assertTrue(app.describe(), app.find("submit_button").isEnabled());
        // the button waited for the fee, which the bank gave without moving money
        assertEquals(before, bank.bank.clientByLogin("anna").accounts.get(0).balance, 0.001);
    }

    /** A select field's body callback runs when the field or a side of it is tapped. */
    @Test
    public void selectFieldBodyTapRunsTheCallback() {
        XEditTextSelectIcon field = new XEditTextSelectIcon(app.top(), null);
        int[] taps = {0};
        field.setOnBodyClickListener(() -> taps[0]++);
        field.editText.performClick();
        field.startContainer.performClick();
        assertEquals(2, taps[0]);
    }

    /** A text field with a placeholder still shows its commission line when its layout asks for it. */
    @Test
    public void placeholderFieldShowsItsCommissionLine() {
        XTextViewIcon field = new XTextViewIcon(app.top(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.xtvi_08_placeHolder, "Amount")
                .addAttribute(R.attr.xtvi_11_showCommission, "true").build());
        assertEquals("Amount", String.valueOf(field.inputView.getHint()));
        assertEquals(View.VISIBLE, field.commissionView.getVisibility());
    }

    private static View first(View root, java.util.function.Predicate<View> test) {
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(root);
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v.getVisibility() == View.VISIBLE && test.test(v)) return v;
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) queue.add(((ViewGroup) v).getChildAt(i));
        }
        throw new AssertionError("nothing fits inside " + root);
    }
}
