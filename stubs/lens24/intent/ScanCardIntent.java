// Stand-in for the lens24 card scanner (not served): builds the intent that starts the scan screen, and names its results.
package lens24.intent;

import android.content.Context;
import android.content.Intent;

import lens24.ui.ScanCardActivity;

public final class ScanCardIntent {
    /** The scanned card (a Card) in a RESULT_OK answer. */
    public static final String RESULT_PAYCARDS_CARD = "RESULT_PAYCARDS_CARD";
    /** The card's picture (a Bitmap), when there is one. */
    public static final String RESULT_CARD_IMAGE = "RESULT_CARD_IMAGE";
    /** The user chose to type the card in. */
    public static final int RESULT_CODE_MANUAL_INPUT = 2;
    /** The scan failed; RESULT_ERROR holds the reason. */
    public static final int RESULT_CODE_ERROR = 3;
    public static final String RESULT_ERROR = "RESULT_ERROR";

    public static final String KEY_SCAN_CARD_HOLDER = "scanCardHolder";
    public static final String KEY_SCAN_EXPIRATION_DATE = "scanExpirationDate";
    public static final String KEY_VIBRATION_ENABLED = "vibrationEnabled";
    public static final String KEY_SAVE_CARD = "saveCard";
    public static final String KEY_MAIN_COLOR = "mainColor";

    private ScanCardIntent() {
    }

    public static final class Builder {
        private final Intent intent;

        public Builder(Context context) {
            intent = new Intent(context, ScanCardActivity.class);
        }

        public Builder setScanCardHolder(boolean scan) {
            intent.putExtra(KEY_SCAN_CARD_HOLDER, scan);
            return this;
        }

        public Builder setScanExpirationDate(boolean scan) {
            intent.putExtra(KEY_SCAN_EXPIRATION_DATE, scan);
            return this;
        }

        public Builder setVibrationEnabled(boolean enabled) {
            intent.putExtra(KEY_VIBRATION_ENABLED, enabled);
            return this;
        }

        public Builder setSaveCard(boolean save) {
            intent.putExtra(KEY_SAVE_CARD, save);
            return this;
        }

        public Builder setMainColor(int colorRes) {
            intent.putExtra(KEY_MAIN_COLOR, colorRes);
            return this;
        }

        public Intent build() {
            return new Intent(intent);
        }
    }
}
