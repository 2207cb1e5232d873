/*
 * Reads every phone entry from the device contacts provider, ordered by display name, and turns
 * each one into a Contact with a rewritten number. Rows whose raw number is shorter than 8
 * characters are dropped. The rest go through the StringsKt.replace steps and the leading-zero loop, and get
 * "374" in front when exactly 8 characters remain. A new list is built on every call and nothing
 * is kept between calls.
 */
package am.ardshin.mobile.modern.util;

import am.ardshin.mobile.modern.data.model.contact.Contact;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;

import unnamed.gy2;
import kotlin.text.StringsKt;

public final class XContacts {
    private Context context;

    public XContacts(Context context) {
        super();
        this.context = context;
    }

    public final ArrayList<Contact> getContacts() {
        ArrayList<Contact> contactList = new ArrayList<>();
        contactList.clear();
        // The phone content Uri gives one row per phone number, so a person with several numbers
        // produces several Contacts. A null cursor returns the empty list.
        Cursor cursor = this.context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, (String[])null, (String)null, (String[])null, "display_name");
        if (cursor == null) {
            return contactList;
        } else {
            if (cursor.moveToFirst()) {
                do {
                    // A missing column leaves that field as the empty string instead of failing.
                    int numberIndex = cursor.getColumnIndex("data1");
                    int nameIndex = cursor.getColumnIndex("display_name");
                    String defaultNumber = "";
                    String defaultName = "";
                    String numberStr = defaultNumber;
                    if (numberIndex != -1) {
                        numberStr = cursor.getString(numberIndex);
                    }
                    String nameStr = defaultName;
                    if (nameIndex != -1) {
                        nameStr = cursor.getString(nameIndex);
                    }
                    Contact contact = new Contact(null, 1, null);
                    contact.setPhone(numberStr);
                    if (!gy2.b(contact.getPhone(), "")) {
                        String phone = contact.getPhone();
                        if (phone == null) {
                            // Inside a do-while, continue jumps to the moveToNext condition, so
                            // this row is skipped and the loop goes on.
                            continue;
                        }

                        // This minimum is checked on the raw text, before the StringsKt.replace steps below
                        // run, so every character of the raw value counts toward it.
                        if (phone.length() >= 8) {
                            phone = contact.getPhone();
                            contact.setPhone(phone != null ? StringsKt.replace(phone, " ", "", false) : null);
                            phone = contact.getPhone();
                            contact.setPhone(phone != null ? StringsKt.replace(phone, "+", "", false) : null);
                            phone = contact.getPhone();
                            contact.setPhone(phone != null ? StringsKt.replace(phone, "-", "", false) : null);

                            // Strip leading zeros
                            while(true) {
                                String currentPhone = contact.getPhone();
                                // The loop stops when the phone becomes null or the StringsKt.startsWith check
                                // with "0" no longer holds. Each pass changes the phone through
                                // StringsKt.removePrefix, so the check is made again on the new value.
                                if (currentPhone == null || !StringsKt.startsWith(currentPhone, "0", false)) {
                                    break;
                                }

                                String trimmedPhone = contact.getPhone();
                                contact.setPhone(trimmedPhone != null ? StringsKt.removePrefix(trimmedPhone, "0") : null);
                            }

                            phone = contact.getPhone();
                            if (phone != null) {
                                // This check uses the length after the steps above. For example, a
                                // value of 12345678 at this point becomes 37412345678, while
                                // longer values are kept unchanged.
                                if (phone.length() == 8) {
                                    contact.setPhone("374" + contact.getPhone());
                                }
                            }

                            contact.setName(nameStr);
                            contact.setASHBClient(false);
                            ArrayList<Contact> contacts = contactList;
                            // contains relies on Contact.equals, so that method decides what
                            // counts as a duplicate. The first occurrence in name order is the one
                            // kept.
                            if (!contacts.contains(contact)) {
                                contacts.add(contact);
                            }
                        }
                    }
                } while(cursor.moveToNext());
            }

            cursor.close();
            return contactList;
        }
    }
}
