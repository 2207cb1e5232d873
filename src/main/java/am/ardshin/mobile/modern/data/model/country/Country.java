/*
 * Models one country entry read from a Countries element, with country, name and phncode, plus two
 * flags kept only in memory: onlyName and the Checkable checked state. The flags carry no XML
 * annotation, so they are neither read nor written and start false. toString chooses the display
 * text from these values, and copyInstance carries both flags over so a copy shows the same text
 * and selection.
 */
package am.ardshin.mobile.modern.data.model.country;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import unnamed.CheckableItem;
import unnamed.ExceptionFactory;

@Root(name = "Countries", strict = false)
public final class Country implements CheckableItem {
    @Element(name = "country", required = false)
    private final String country;
    @Element(name = "name", required = false)
    private final String name;
    @Element(name = "phncode", required = false)
    private String phncode;
    private boolean onlyName;
    private boolean isChecked;

    /**
     * The parameter annotations let Simple XML fill the final country and name fields through this
     * constructor.
     */
    public Country(@Element(name = "country", required = false) String country, @Element(name = "name", required = false) String name, @Element(name = "phncode", required = false) String phncode) {
        this.country = country;
        this.name = name;
        this.phncode = phncode;
    }

    public Country() {
        this(null, null, null, 7, null);
    }

    public Country(String country, String name, String phncode, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : country, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : phncode);
    }

    public final Country copyInstance() {
        Country country = new Country(this.country, this.name, this.phncode);
        country.setOnlyName(onlyName);
        country.setChecked(isChecked);
        return country;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getOnlyName() {
        return this.onlyName;
    }

    public final String getPhncode() {
        return this.phncode;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setOnlyName(boolean onlyName) {
        this.onlyName = onlyName;
    }

    public final void setPhncode(String phncode) {
        this.phncode = phncode;
    }

    @Override
    public String toString() {
        // Order matters: onlyName wins even when phncode is set, giving just the name, or the
        // empty string if name is null.
        if (onlyName) {
            String name = this.name;
            return name == null ? "" : name;
        } else if (phncode != null) {
            // With name X and phncode Y this gives X Y; the text is built by
            // ExceptionFactory.concat from the name, one space and phncode.
            return ExceptionFactory.concat(name, " ", phncode);
        } else {
            String name = this.name;
            return name == null ? "" : name;
        }
    }
}
