// Stand-in for the lens24 card scanner's scan request under a decompiler's name (lens24 is not served): what to recognise and the texts of the scan screen.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CardScanRequest implements Parcelable {
    public static final CardScanRequest DEFAULT = new CardScanRequest(false, false, false, null, null, null, null, 0xFFFFFFFF);

    public final boolean recognizeName;
    public final boolean recognizeDate;
    public final boolean grabImage;
    public final String title;
    public final String buttonText;
    public final String descriptionText;
    public final String noteText;
    public final int buttonTextColor;

    public CardScanRequest(boolean recognizeName, boolean recognizeDate, boolean grabImage, String title, String buttonText,
            String descriptionText, String noteText, int buttonTextColor) {
        this.recognizeName = recognizeName;
        this.recognizeDate = recognizeDate;
        this.grabImage = grabImage;
        this.title = title;
        this.buttonText = buttonText;
        this.descriptionText = descriptionText;
        this.noteText = noteText;
        this.buttonTextColor = buttonTextColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt((recognizeName ? 1 : 0) | (recognizeDate ? 2 : 0) | (grabImage ? 4 : 0));
        dest.writeString(title);
        dest.writeString(buttonText);
        dest.writeString(descriptionText);
        dest.writeString(noteText);
        dest.writeInt(buttonTextColor);
    }

    public static final Creator<CardScanRequest> CREATOR = new Creator<CardScanRequest>() {
        @Override
        public CardScanRequest createFromParcel(Parcel in) {
            int options = in.readInt();
            return new CardScanRequest((options & 1) != 0, (options & 2) != 0, (options & 4) != 0, in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readInt());
        }

        @Override
        public CardScanRequest[] newArray(int size) {
            return new CardScanRequest[size];
        }
    };
}
