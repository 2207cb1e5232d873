package unnamed;

/** Refund on the transfer receipt sheet: gets the document's reference number. */
public interface RefundListener {
    void onRefund(String refNum);
}
