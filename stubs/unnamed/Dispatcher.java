// Stand-in for a decompiler-named library class: zxing-android-embedded's DefaultDecoderFactory with its formats in a field (decodeFormats) and the scan type given first.
package unnamed;

import java.util.Collection;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.journeyapps.barcodescanner.Decoder;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

public class Dispatcher extends DefaultDecoderFactory {
    public final int scanType;
    public Collection<BarcodeFormat> decodeFormats;

    public Dispatcher(int scanType, boolean unused) {
        this.scanType = scanType;
    }

    @Override
    public Decoder createDecoder(Map<DecodeHintType, ?> baseHints) {
        return new DefaultDecoderFactory(decodeFormats, null, null, scanType).createDecoder(baseHints);
    }
}
