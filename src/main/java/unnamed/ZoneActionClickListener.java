/*
 * Click handler that performs one contact action from a zone screen, chosen by actionType. It can
 * open a messenger link, hand the contact's target back to FragmentStatusZone, open the dialer, or
 * open a mail link. Every intent is started from the zone fragment, so that fragment must be
 * attached when the click arrives. All data is read from the ZoneMenuItem, and phone numbers and
 * mail addresses have their spaces removed before they go into a URI.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentStatusZone;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import kotlin.text.StringsKt;

public final class ZoneActionClickListener implements View.OnClickListener {
    public final int actionType;  // Identifier for which action to perform.
    /**
     * Supplies the links, numbers, addresses and target that onClick reads; it is fixed at
     * construction.
     */
    public final ZoneMenuItem contact;
    public final FragmentStatusZone zone;

    public ZoneActionClickListener(ZoneMenuItem contact, FragmentStatusZone zone, int actionType) {
        this.actionType = actionType;
        this.contact = contact;
        this.zone = zone;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0: // OPEN_VIBER
                // If no installed app can open the link, a browser intent to the download page is
                // started instead; a failure of that second intent is not caught here.
                try {
                    Intent viber = new Intent(Intent.ACTION_VIEW);
                    viber.setData(Uri.parse(contact.viberLink));
                    zone.startActivity(viber);
                } catch (ActivityNotFoundException ignored) {
                    Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW);
                    gotoPlayStore.setData(Uri.parse("https://www.viber.com/en/download/"));
                    zone.startActivity(gotoPlayStore);
                }
                break;
            // Types 1 and 2 do the same thing: both hand the contact's target to the fragment.
            case 1:
            case 2:
                zone.handleZoneAction(contact.id);
                break;
            case 3: // CALL_EXTRA_PHONE
                // ACTION_DIAL only fills in the dialer and the user still places the call, so no
                // call permission is needed. Spaces are stripped, so "12 34 56" becomes
                // "tel:123456".
                Intent call = new Intent(Intent.ACTION_DIAL);
                call.setData(Uri.parse("tel:" + (contact.extraPhone != null ? StringsKt.replace(contact.extraPhone, " ", "", false) : "")));
                zone.startActivity(call);
                break;
            case 4: // SEND_EXTRA_EMAIL
                Intent emailNW = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + (contact.extraEmail != null ? StringsKt.replace(contact.extraEmail, " ", "", false) : "")));
                // The subject and body extras are both set to empty strings.
                emailNW.putExtra(Intent.EXTRA_SUBJECT, "");
                emailNW.putExtra(Intent.EXTRA_TEXT, "");
                zone.startActivity(emailNW);
                break;
            case 5: // CALL_PHONE
                Intent callW = new Intent(Intent.ACTION_DIAL);
                callW.setData(Uri.parse("tel:" + (contact.phone != null ? StringsKt.replace(contact.phone, " ", "", false) : "")));
                zone.startActivity(callW);
                break;
            case 6: // SEND_EMAIL
                Intent emailW = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + (contact.email != null ? StringsKt.replace(contact.email, " ", "", false) : "")));
                emailW.putExtra(Intent.EXTRA_SUBJECT, "");
                emailW.putExtra(Intent.EXTRA_TEXT, "");
                zone.startActivity(emailW);
                break;
            // Every type not matched above lands here, including negative ones.
            default: // GOTO_WHATSAPP
                try {
                    String wh = "wa";
                    String whatsapp = contact.whatsapp;
                    if (whatsapp == null) {
                        break;
                    }
                    if (whatsapp != null) {
                        // A value with no "wa" in it is treated as a bare number. Its plus signs
                        // are removed and it is appended to the base link, so "+123" ends in
                        // "123".
                        if (!StringsKt.contains(whatsapp, wh, false)) {
                            whatsapp = "https://wa.me/" + StringsKt.replace(whatsapp, "+", "", false);
                        }
                    }
                    // When no app can handle this link, the exception is swallowed and the click
                    // has no visible effect.
                    Intent gotoWhatsapp = new Intent(Intent.ACTION_VIEW);
                    gotoWhatsapp.setData(Uri.parse(whatsapp));
                    zone.startActivity(gotoWhatsapp);
                } catch (ActivityNotFoundException ignored) {

                }
                break;
        }
    }

    /**
     * Sets the same fields as the other constructor, but takes its first two arguments in the
     * opposite order.
     */
    public ZoneActionClickListener(FragmentStatusZone zone, ZoneMenuItem contact, int actionType) {
        this.actionType = actionType;
        this.zone = zone;
        this.contact = contact;
    }
}
