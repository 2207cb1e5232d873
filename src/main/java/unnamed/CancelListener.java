package unnamed;

/** Cancel on the transfer receipt sheet: gets the document's reference number. */
public interface CancelListener {
    void onCancel(String refNum);
}
