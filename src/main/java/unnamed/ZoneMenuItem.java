// One entry of the status-zone screen, built by StatusZoneLoader from the zone content: its kind (type, menu, id), texts, contacts, links, icon and parameters.
package unnamed;

import am.ardshin.mobile.modern.data.model.zone.ZoneParam;

import java.util.ArrayList;

public final class ZoneMenuItem {
    public String id;
    public String type;
    public String menu;
    public String title;
    public String subtitle;
    public String label;
    public String mainTitle;
    public String managerTitle;
    public String description;
    public String manager;
    public String phone;
    public String email;
    public String subPhone;
    public String subEmail;
    public String extraPhone;
    public String extraEmail;
    public String whatsapp;
    public String viber;
    public String viberLink;
    public String link;
    public String url;
    public String target;
    public String infoLinkText;
    public String extraLinkText;
    public String firstLinkText;
    public String secondLinkText;
    public String firstAction;
    public String secondAction;
    public Integer icon;
    public Boolean isNew = false;
    public ArrayList<ZoneParam> params = new ArrayList<>();
}
