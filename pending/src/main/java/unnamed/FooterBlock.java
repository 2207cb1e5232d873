/*
 * Extends the base block's serialized bytes by writing three int words at byte offsets 16, 20 and
 * 24 into the array that the base class produced.
 */
package unnamed;

public final class FooterBlock extends BinaryBlock {
    public final int firstWord;
    public final int secondWord;
    public final int thirdWord;

    public FooterBlock(FooterBlockBuilder builder) {
        super(builder);
        this.firstWord = builder.firstWord;
        this.secondWord = builder.secondWord;
        this.thirdWord = builder.thirdWord;
    }

    @Override
    public final byte[] toBytes() {
        // The words are written after super, so they overwrite whatever the base left at those
        // offsets, and the array must reach past offset 24.
        byte[] bytes = super.toBytes();
        ApiCallHolder.writeInt(this.firstWord, 16, bytes);
        ApiCallHolder.writeInt(this.secondWord, 20, bytes);
        ApiCallHolder.writeInt(this.thirdWord, 24, bytes);
        return bytes;
    }
}
