/*
 * Declares an abstract mapping that exposes an XMessage instance as the Message type.
 */
package am.ardshin.mobile.modern.util.di;

import am.ardshin.mobile.modern.util.Message;
import am.ardshin.mobile.modern.util.XMessage;

public abstract class MessageModule {
    public abstract Message bindMessage(XMessage message);
}
