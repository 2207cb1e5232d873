// Stand-in for Google Pay push provisioning (not served): a token in the wallet (the stand-in wallet never lists one).
package com.google.android.gms.tapandpay.issuer;

public final class TokenInfo {
    private final String issuerTokenId;
    private final String fpanLastFour;
    private final int tokenServiceProvider;
    private final int tokenState;

    public TokenInfo(String issuerTokenId, String fpanLastFour, int tokenServiceProvider, int tokenState) {
        this.issuerTokenId = issuerTokenId;
        this.fpanLastFour = fpanLastFour;
        this.tokenServiceProvider = tokenServiceProvider;
        this.tokenState = tokenState;
    }

    public String getIssuerTokenId() {
        return issuerTokenId;
    }

    public String getFpanLastFour() {
        return fpanLastFour;
    }

    public int getTokenServiceProvider() {
        return tokenServiceProvider;
    }

    public int getTokenState() {
        return tokenState;
    }
}
