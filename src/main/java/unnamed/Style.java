/*
 * Settings for entering a code of codeLength symbols: paste permission, symbol spacing, symbol
 * view style and SMS detection mode. The class provides value equality, hashing and a readable
 * toString, plus a static copy helper that replaces selected fields.
 */
package unnamed;

public final class Style {

	public final int codeLength;
	public final boolean isPasteEnabled;
	public final int symbolsSpacing;
	public final SymbolViewStyle symbolViewStyle;
	public final SmsDetectionMode smsDetectionMode;

	public Style(int codeLength, boolean isPasteEnabled, int symbolsSpacing, SymbolViewStyle symbolViewStyle, SmsDetectionMode smsDetectionMode) {
		super();
		this.codeLength = codeLength;
		this.isPasteEnabled = isPasteEnabled;
		this.symbolsSpacing = symbolsSpacing;
		this.symbolViewStyle = symbolViewStyle;
		this.smsDetectionMode = smsDetectionMode;
	}

	/**
	 * Builds a changed copy. Mask bit 1 keeps the old codeLength and bit 8 keeps the old
	 * symbolViewStyle; the other three fields are always copied. Example: copy(s, 6, v, 8) gives
	 * codeLength 6 with the symbolViewStyle of s.
	 */
	public static Style copy(Style style, int codeLength, SymbolViewStyle symbolViewStyle, int mask) {
		if((mask & 1) != 0){
			codeLength = style.codeLength;
		}
		boolean isPasteEnabled = style.isPasteEnabled;
		int symbolsSpacing = style.symbolsSpacing;
		if((mask & 8) != 0){
			symbolViewStyle = style.symbolViewStyle;
		}
		SmsDetectionMode smsDetectionMode = style.smsDetectionMode;
		return new Style(codeLength, isPasteEnabled, symbolsSpacing, symbolViewStyle, smsDetectionMode);
	}

	@Override
	public final boolean equals(Object other) {
		if(this != other){
			if(other instanceof Style){
				Style style = (Style) other;
				if(codeLength == style.codeLength){
					if(isPasteEnabled == style.isPasteEnabled){
						if(symbolsSpacing == style.symbolsSpacing){
							// symbolViewStyle is compared with equals, so it must be non-null,
							// while the mode is compared by reference.
							if(symbolViewStyle.equals(style.symbolViewStyle)){
								if(smsDetectionMode == style.smsDetectionMode){
									return true;
								}
							}
						}
					}
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Chains codeLength, the paste flag, spacing and the style with multiplier 31, then adds
		// the mode hash last.
		int r = ExceptionFactory.combineHash(Integer.hashCode(codeLength) * 31, isPasteEnabled, 31);
		r = CommonUtils2.hashCombine(symbolsSpacing, r, 31);
		r = (symbolViewStyle.hashCode() + r) * 31;
		return smsDetectionMode.hashCode() + r;
	}

	@Override
	public final String toString() {
		String str = "Style(codeLength=";
		String str2 = ", isPasteEnabled=";
		String str3 = ", symbolsSpacing=";
		String str4 = ", symbolViewStyle=";
		String str5 = ", smsDetectionMode=";
		String str6 = ")";
		return str + codeLength + str2 + isPasteEnabled + str3 + symbolsSpacing + str4 + symbolViewStyle + str5 + smsDetectionMode + str6;
	}
}
