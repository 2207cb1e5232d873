// Stand-in for a decompiler-named library class: ZXing's QRCodeWriter (encode), handing on to it.
package unnamed;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;

public class SettingsContext {
    public PixelMatrix encode(String contents, BarcodeFormat format, int width, int height,
            Map<EncodeHintType, ?> hints) throws WriterException {
        return new PixelMatrix(new QRCodeWriter().encode(contents, format, width, height, hints));
    }
}
