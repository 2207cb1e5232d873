/*
 * Value object for a URL and a challenge request string, with equality, hashing and a readable
 * form based on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ArcaResponse {
    public String ascUrl;
    public String challengeRequest;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ArcaResponse)) return false;
        ArcaResponse that = (ArcaResponse) obj;

        // Fields are compared with Intrinsics.areEqual instead of equals, so fields that may be
        // null can be compared.
        if (!Intrinsics.areEqual(this.ascUrl, that.ascUrl)) return false;
        if (!Intrinsics.areEqual(this.challengeRequest, that.challengeRequest)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields hash to 0. Two null fields give 0, and a null ascUrl with a challenge hash
        // of h gives h.
        int result = (this.ascUrl == null ? 0 : this.ascUrl.hashCode());
        result = result * 31 + (this.challengeRequest == null ? 0 : this.challengeRequest.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ArcaResponse(ascurl=" + ascUrl + ", cReq=" + challengeRequest + ")";
    }
}
