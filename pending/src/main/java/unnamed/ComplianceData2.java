/*
 * Compliance record holding one EventRecord, with its product origin fixed at EVENT_OVERRIDE.
 * Equality, hashing and the string form all use the record plus that constant.
 */
package unnamed;

public final class ComplianceData2 extends ComplianceInfo {

	public final EventRecord privacyContext;

	public ComplianceData2(EventRecord eventRecord) {
		ProductOrigin productIdOrigin = ProductOrigin.EVENT_OVERRIDE;
		this.privacyContext = eventRecord;
	}

	@Override
	public final boolean equals(Object other) {
		if(other != this){
			if(other instanceof ComplianceData2){
				EventRecord privacyContext = ((ComplianceData2)(ComplianceInfo) other).privacyContext;
				if(this.privacyContext.equals(privacyContext)){
					// Both ordinals come from the same constant, so this comparison always
					// succeeds and equality rests on privacyContext alone.
					int productIdOrigin = ProductOrigin.EVENT_OVERRIDE.ordinal();
					int productIdOrigin2 = ProductOrigin.EVENT_OVERRIDE.ordinal();
					if(productIdOrigin == productIdOrigin2){
						return true;
					}
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hash = this.privacyContext.hashCode();
		int r = 1000003;
		// Follows the 1000003 multiply-and-xor pattern: (hash ^ 1000003) * 1000003, then xor with
		// the origin's hash.
		int factoredHash = (hash ^ 1000003) * r;
		int productHash = ProductOrigin.EVENT_OVERRIDE.hashCode();
		return productHash ^ factoredHash;
	}

	@Override
	public final String toString() {
		String str = "ComplianceData{privacyContext=";
		EventRecord context = this.privacyContext;
		String str2 = ", productIdOrigin=";
		ProductOrigin origin = ProductOrigin.EVENT_OVERRIDE;
		return str + context + str2 + origin + "}";
	}
}
