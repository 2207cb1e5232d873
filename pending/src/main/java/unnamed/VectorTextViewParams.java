/*
 * Holds the settings for a text view's compound drawables: a resource id for each side, icon size
 * and padding, a tint colour and a content description. The constructor takes every value plus a
 * bit mask, and each set bit replaces its argument with null or an empty string. equals, hashCode
 * and toString cover every field, so two instances built from the same arguments and mask compare
 * equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VectorTextViewParams {

  /**
   * Nullable resource ids, one per side; null when the caller passed null or the matching mask bit
   * was set.
   */
  public final Integer drawableStartRes;
  public final Integer drawableEndRes;
  public final Integer drawableBottomRes;
  public final Integer drawableTopRes;
  /**
   * The only mutable field, and equals and hashCode both read it, so changing it after storing an
   * instance in a hash-based collection leaves that entry unreachable by lookup.
   */
  public boolean isRtlLayout;
  public final CharSequence contentDescription;

  public final Integer compoundDrawablePadding;
  public final Integer iconWidth;
  public final Integer iconHeight;

  public final Integer compoundDrawablePaddingRes;
  public final Integer widthRes;
  public final Integer heightRes;
  public final Integer squareSizeRes;
  public final Integer tintColor;

  /**
   * Bits 0x1 to 0x8 mask the four drawables, 0x200 the content description and 0x400 to 0x20000
   * the sizes, padding and size resource ids; tintColor has no bit and is always kept. For
   * example, mask 0x201 gives a null drawableStartRes and an empty content description, and every
   * other argument is kept as passed.
   */
  public VectorTextViewParams(
      Integer drawableStartRes,
      Integer drawableEndRes,
      Integer drawableBottomRes,
      Integer drawableTopRes,
      String contentDescription,
      Integer compoundDrawablePadding,
      Integer iconWidth,
      Integer iconHeight,
      Integer compoundDrawablePaddingRes,
      Integer tintColor,
      Integer widthRes,
      Integer heightRes,
      Integer squareSizeRes,
      int defaultsMask) {

    // A set mask bit means the argument was left at its default: null, or "" for the content description
    this.drawableStartRes = (defaultsMask & 0x1) != 0 ? null : drawableStartRes;
    this.drawableEndRes = (defaultsMask & 0x2) != 0 ? null : drawableEndRes;
    this.drawableBottomRes = (defaultsMask & 0x4) != 0 ? null : drawableBottomRes;
    this.drawableTopRes = (defaultsMask & 0x8) != 0 ? null : drawableTopRes;
    // Not a constructor argument, so every new instance starts with isRtlLayout false.
    this.isRtlLayout = false;
    this.contentDescription = (defaultsMask & 0x200) != 0 ? "" : contentDescription;

    this.compoundDrawablePadding = (defaultsMask & 0x400) != 0 ? null : compoundDrawablePadding;
    this.iconWidth = (defaultsMask & 0x800) != 0 ? null : iconWidth;
    this.iconHeight = (defaultsMask & 0x1000) != 0 ? null : iconHeight;
    this.compoundDrawablePaddingRes = (defaultsMask & 0x2000) != 0 ? null : compoundDrawablePaddingRes;
    this.tintColor = tintColor;
    this.widthRes = (defaultsMask & 0x8000) != 0 ? null : widthRes;
    this.heightRes = (defaultsMask & 0x10000) != 0 ? null : heightRes;
    this.squareSizeRes = (defaultsMask & 0x20000) != 0 ? null : squareSizeRes;
  }

  /**
   * Compares every field, including the mutable isRtlLayout; contentDescription uses its own
   * equals, and the Integer fields go through Intrinsics.areEqual.
   */
  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof VectorTextViewParams)) return false;
    VectorTextViewParams that = (VectorTextViewParams) o;
    return Intrinsics.areEqual(drawableStartRes, that.drawableStartRes)
        && Intrinsics.areEqual(drawableEndRes, that.drawableEndRes)
        && Intrinsics.areEqual(drawableBottomRes, that.drawableBottomRes)
        && Intrinsics.areEqual(drawableTopRes, that.drawableTopRes)
        && isRtlLayout == that.isRtlLayout
        && contentDescription.equals(that.contentDescription)
        && Intrinsics.areEqual(compoundDrawablePadding, that.compoundDrawablePadding)
        && Intrinsics.areEqual(iconWidth, that.iconWidth)
        && Intrinsics.areEqual(iconHeight, that.iconHeight)
        && Intrinsics.areEqual(compoundDrawablePaddingRes, that.compoundDrawablePaddingRes)
        && Intrinsics.areEqual(tintColor, that.tintColor)
        && Intrinsics.areEqual(widthRes, that.widthRes)
        && Intrinsics.areEqual(heightRes, that.heightRes)
        && Intrinsics.areEqual(squareSizeRes, that.squareSizeRes);
  }

  /**
   * Folds the fields in the same order as equals, multiplying by 31 at each step and using 0 for a
   * null field.
   */
  @Override public final int hashCode() {
    int result = drawableStartRes != null ? drawableStartRes.hashCode() : 0;
    result = 31 * result + (drawableEndRes != null ? drawableEndRes.hashCode() : 0);
    result = 31 * result + (drawableBottomRes != null ? drawableBottomRes.hashCode() : 0);
    result = 31 * result + (drawableTopRes != null ? drawableTopRes.hashCode() : 0);
    // 28629151 is 31^5: the four always-null drawable slots contribute nothing but the multiplier
    result = HashCodes.mixBoolean(result * 28629151, isRtlLayout, 31);
    result = result + contentDescription.hashCode();
    // From here each padding, size, tint and resource field adds its hash after one more multiply
    // by 31.
    result = 31 * result + (compoundDrawablePadding != null ? compoundDrawablePadding.hashCode() : 0);
    result = 31 * result + (iconWidth != null ? iconWidth.hashCode() : 0);
    result = 31 * result + (iconHeight != null ? iconHeight.hashCode() : 0);
    result = 31 * result + (compoundDrawablePaddingRes != null ? compoundDrawablePaddingRes.hashCode() : 0);
    result = 31 * result + (tintColor != null ? tintColor.hashCode() : 0);
    result = 31 * result + (widthRes != null ? widthRes.hashCode() : 0);
    result = 31 * result + (heightRes != null ? heightRes.hashCode() : 0);
    result = 31 * result + (squareSizeRes != null ? squareSizeRes.hashCode() : 0);
    return result;
  }

  /**
   * The drawableStart through drawableTop entries are fixed text that always reads null; they name
   * no field of this class.
   */
  @Override public final String toString() {
    return "VectorTextViewParams(drawableStartRes=" + this.drawableStartRes + ", drawableEndRes=" + this.drawableEndRes + ", drawableBottomRes=" + this.drawableBottomRes + ", drawableTopRes=" + this.drawableTopRes + ", drawableStart=null, drawableEnd=null, drawableBottom=null, drawableTop=null, isRtlLayout=" + this.isRtlLayout + ", contentDescription=" + this.contentDescription + ", compoundDrawablePadding=" + this.compoundDrawablePadding + ", iconWidth=" + this.iconWidth + ", iconHeight=" + this.iconHeight + ", compoundDrawablePaddingRes=" + this.compoundDrawablePaddingRes + ", tintColor=" + this.tintColor + ", widthRes=" + this.widthRes + ", heightRes=" + this.heightRes + ", squareSizeRes=" + this.squareSizeRes + ")";
  }
}
