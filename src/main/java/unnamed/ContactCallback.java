/*
 * Single-method callback that receives a Contact. Because it has one method, a lambda can
 * implement it.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.contact.Contact;

public interface ContactCallback {
    void onContactSelected(Contact contact);
}
