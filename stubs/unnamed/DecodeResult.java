// Stand-in for zxing's decode result under a decompiler's name (the served Result keeps its fields private): text, format, raw bytes and metadata.
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Map;

public class DecodeResult {
    public final String text;
    public final BarcodeFormat format;
    public final byte[] rawBytes;
    public final Map metadata;

    public DecodeResult(Result result) {
        this.text = result.getText();
        this.format = result.getBarcodeFormat();
        this.rawBytes = result.getRawBytes();
        this.metadata = result.getResultMetadata();
    }
}
