/*
 * One entry of the status zone's menus, built from a zone action: the texts, contacts and links
 * that the zone screen draws and its action links open.
 */
package unnamed;

import java.util.ArrayList;

import am.ardshin.mobile.modern.data.model.zone.ZoneParam;

public final class ZoneMenuItem {
    public String id;
    public String type;
    public String menu;
    public String title;
    public String mainTitle;
    public String subtitle;
    public String label;
    public String description;
    public Integer icon;
    public Boolean isNew = false;
    public String link;
    public String url;
    public String target;
    public String manager;
    public String managerTitle;
    public String phone;
    public String extraPhone;
    public String subPhone;
    public String email;
    public String extraEmail;
    public String subEmail;
    public String whatsapp;
    public String viber;
    public String viberLink;
    public String firstAction;
    public String secondAction;
    public String firstLinkText;
    public String secondLinkText;
    public String infoLinkText;
    public String extraLinkText;
    public ArrayList<ZoneParam> params = new ArrayList<>();
}
