/*
 * Renders an XML string as styled text for display. beautifyXml pulls parser events and hands
 * start tags, end tags and text to the three append helpers, which each build one SpannableString
 * with colour and size spans and add it to a shared builder. Other events are skipped, so comments
 * and declarations do not appear. A parse or I/O failure returns the input string unchanged, and
 * any partial output is dropped.
 */
package am.ardshin.mobile.modern.util;

import am.ardshin.mobile.modern.R;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import unnamed.Dependency;

public final class XmlUtils {
    public static final XmlUtils INSTANCE = new XmlUtils();

    private XmlUtils() {
    }

    /**
     * Rebuilds the closing tag from the parser's current name. The spans cover the whole "</name>"
     * chunk, using the tag colour resource and scaled size 13.
     */
    private final void appendEndTag(SpannableStringBuilder spannableStringBuilder, XmlPullParser xmlPullParser, Context context) throws IOException, XmlPullParserException {
        SpannableString spannableString = new SpannableString(new StringBuilder().append("</").append(xmlPullParser.getName()).append(">").toString());

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getColor(R.color.foreground_color_span_4c0));
        spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), 0);

        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(Dependency.scaledSize(13));
        spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length(), 0);

        spannableStringBuilder.append(spannableString);
    }

    /**
     * Rebuilds the opening tag with every attribute the parser reports, writing values as read and
     * without re-escaping them. An empty element such as <b/> produces both a start and an end
     * event, so it is shown as "<b></b>".
     */
    private final void appendTag(SpannableStringBuilder spannableStringBuilder, XmlPullParser xmlPullParser, Context context) throws IOException, XmlPullParserException {
        String str = "<" + xmlPullParser.getName();
        int i = 0;
        int attributeCount = xmlPullParser.getAttributeCount();
        while (i < attributeCount) {
            str = new StringBuilder().append(str).append(" ").append(xmlPullParser.getAttributeName(i)).append("=\"").append(xmlPullParser.getAttributeValue(i)).append("\"").toString();
            i++;
        }
        SpannableString spannableString = new SpannableString(new StringBuilder().append(str).append(">").toString());

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getColor(R.color.foreground_color_span_4c0));
        spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), 0);

        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(Dependency.scaledSize(13));
        spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length(), 0);

        spannableStringBuilder.append(spannableString);
    }

    /**
     * Text is styled apart from tags with scaled size 14, a style span and a second colour
     * resource. getText returns the text with entities already resolved, so "&amp;" is shown as
     * "&".
     */
    private final void appendText(SpannableStringBuilder spannableStringBuilder, XmlPullParser xmlPullParser, Context context) throws IOException, XmlPullParserException {
        SpannableString spannableString = new SpannableString(xmlPullParser.getText());

        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(Dependency.scaledSize(14));
        spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length(), 0);

        StyleSpan styleSpan = new StyleSpan(1);
        spannableString.setSpan(styleSpan, 0, spannableString.length(), 0);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getColor(R.color.foreground_color_span_4bf));
        spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), 0);

        spannableStringBuilder.append(spannableString);
    }

    public final CharSequence beautifyXml(String str, Context context) {
        try {
            XmlPullParserFactory newInstance = XmlPullParserFactory.newInstance();
            // With namespace processing on, getName returns local names, so a tag written as
            // "ns:item" is shown as "item".
            newInstance.setNamespaceAware(true);
            XmlPullParser newPullParser = newInstance.newPullParser();
            newPullParser.setInput(new StringReader(str));
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            int eventType = newPullParser.getEventType();
            // 1 = END_DOCUMENT, 2 = START_TAG, 3 = END_TAG, 4 = TEXT
            while (eventType != 1) {
                if (eventType == 2) {
                    appendTag(spannableStringBuilder, newPullParser, context);
                } else if (eventType == 3) {
                    appendEndTag(spannableStringBuilder, newPullParser, context);
                } else if (eventType == 4) {
                    appendText(spannableStringBuilder, newPullParser, context);
                }
                // The parser must be advanced after every event, including the skipped ones;
                // otherwise the loop would never reach the end-document event.
                eventType = newPullParser.next();
            }
            return spannableStringBuilder;
        } catch (XmlPullParserException e) {
            Log.e("XmlUtil", "e", e);
            return str;
        } catch (IOException e2) {
            Log.e("XmlUtil", "e", e2);
            return str;
        }
    }
}
