// Stand-in for the lens24 card scanner (not served): turns the scan screen's answer into a call of the matching listener.
package lens24.intent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ScanCardCallback {

    public interface SuccessListener {
        void onResult(Card card, Bitmap bitmap);
    }

    public interface CanceledListener {
        void onCanceled();
    }

    public interface ErrorListener {
        void onError();
    }

    private ScanCardCallback() {
    }

    public static final class Builder {
        private SuccessListener onSuccess;
        private CanceledListener onBackPressed;
        private CanceledListener onManualInput;
        private ErrorListener onError;

        public Builder setOnSuccess(SuccessListener listener) {
            onSuccess = listener;
            return this;
        }

        public Builder setOnBackPressed(CanceledListener listener) {
            onBackPressed = listener;
            return this;
        }

        public Builder setOnManualInput(CanceledListener listener) {
            onManualInput = listener;
            return this;
        }

        public Builder setOnError(ErrorListener listener) {
            onError = listener;
            return this;
        }

        public ActivityResultCallback<ActivityResult> build() {
            return result -> handle(result.getResultCode(), result.getData());
        }

        void handle(int resultCode, Intent data) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getParcelableExtra(ScanCardIntent.RESULT_PAYCARDS_CARD) != null) {
                if (onSuccess != null) {
                    Card card = data.getParcelableExtra(ScanCardIntent.RESULT_PAYCARDS_CARD);
                    Bitmap bitmap = data.getParcelableExtra(ScanCardIntent.RESULT_CARD_IMAGE);
                    onSuccess.onResult(card, bitmap);
                }
            } else if (resultCode == ScanCardIntent.RESULT_CODE_MANUAL_INPUT) {
                if (onManualInput != null) {
                    onManualInput.onCanceled();
                }
            } else if (resultCode == ScanCardIntent.RESULT_CODE_ERROR) {
                if (onError != null) {
                    onError.onError();
                }
            } else if (onBackPressed != null) {
                onBackPressed.onCanceled();
            }
        }
    }
}
