// Stand-in for the lens24 card scanner's recognition result under a decompiler's name (lens24 is not served): EMPTY is a result with nothing recognised.
package unnamed;

public final class RecognitionResultData {
    public static final RecognitionResultData EMPTY = new RecognitionResultData();

    private RecognitionResultData() {
    }
}
