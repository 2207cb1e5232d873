// Stand-in for a decompiler-named library enum: Firebase transport's reasons for a dropped event (names as the library spells them).
package unnamed;

public enum DropReason {
    REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
}
