/*
 * One item of the status zone screen, built by StatusZoneLoader from the zone's actions: type is the
 * action's menu ("2" contact card, "3" manager card, "5" link row) and picks the card renderZoneItems
 * draws; id is the action type that handleZoneAction and the click listeners match; the link texts
 * and actions are the contact values shown, and phone, email, whatsapp and viberLink the same values
 * that ZoneActionClickListener opens.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.zone.ZoneParam;

import java.util.ArrayList;

public class ZoneMenuItem {
    public String id;
    public String type;
    public String title;
    public Integer icon;
    public Boolean isNew = false;
    public String url;
    public ArrayList<ZoneParam> params = new ArrayList<>();
    public String description;
    public String infoLinkText;
    public String extraLinkText;
    public String mainTitle;
    public String managerTitle;
    public String firstLinkText;
    public String secondLinkText;
    public String firstAction;
    public String secondAction;
    public String phone;
    public String email;
    public String extraPhone;
    public String extraEmail;
    public String whatsapp;
    public String viberLink;
}
