/*
 * Builds a Context whose resources use the given language and wraps it in XContextWrapper. wrap
 * also sets the default LocaleList for the whole process, so the language reaches code outside the
 * returned Context as well.
 */
package am.ardshin.mobile.modern.util;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;


public final class XContextWrapper extends ContextWrapper {
    public static final XContextWrapper.Companion Companion = new XContextWrapper.Companion(null);

    public XContextWrapper(Context base) {
        super(base);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ContextWrapper wrap(Context context, String language) {
            Configuration config = context.getResources().getConfiguration();
            // The string goes straight into the Locale constructor, so only a language is set (for
            // example "en") and the region stays empty.
            Locale locale = new Locale(language);
            config.setLocale(locale);
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);

            context = context.createConfigurationContext(config);
            return new XContextWrapper(context);
        }

        private Companion() {
        }
    }
}
