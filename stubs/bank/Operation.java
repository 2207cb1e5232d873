// Bank server stand-in: one server operation, answered from the request and the bank's state.
package bank;

import am.ardshin.mobile.modern.data.model.ResponseBody;

/** Answers one operation; an area file registers its operations by name in BankServer. */
public interface Operation {
    ResponseBody answer(Exchange ex) throws Exception;
}
