/*
 * Exposes a customization entry's main id, title, icon and settable enabled flag.
 */
package am.ardshin.mobile.modern.util.customization;

public interface CustomimzationModel {

    Integer getEnabledI();

    Integer getIconI();

    Integer getMainId();

    String getTitleI();

    void setEnabledI(Integer enabled);
}
