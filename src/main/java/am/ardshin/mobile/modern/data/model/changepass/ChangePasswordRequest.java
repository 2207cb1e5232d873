/*
 * Parameters of a ChangeUserPass request: the login, its current password and the new one.
 */
package am.ardshin.mobile.modern.data.model.changepass;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false ignores unknown elements when reading. With required = false, a field left null
 * is omitted when writing, so a request made through the empty constructor and only partly filled
 * sends just the elements that were set.
 */
@Root(strict = false)
public final class ChangePasswordRequest {

    @Element(name = "login", required = false)
    private String login;

    @Element(name = "pasw", required = false)
    private String pasw;

    @Element(name = "newpass", required = false)
    private String newpass;

    /**
     * Leaves all three fields null; the fields are non-final, so Simple XML can build an instance
     * here and then fill them.
     */
    public ChangePasswordRequest() {
    }

    public ChangePasswordRequest(String login, String pasw, String newpass) {
        this.login = login;
        this.pasw = pasw;
        this.newpass = newpass;
    }

    public final String getLogin() {
        return this.login;
    }

    public final String getPasw() {
        return this.pasw;
    }

    public final String getNewpass() {
        return this.newpass;
    }

    public final void setLogin(String login) {
        this.login = login;
    }

    public final void setPasw(String pasw) {
        this.pasw = pasw;
    }

    public final void setNewpass(String newpass) {
        this.newpass = newpass;
    }
}
