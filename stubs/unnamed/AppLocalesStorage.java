package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Stand-in for AppCompat's AppLocalesStorageHelper.readLocales: the language tags AppCompat saved
 * for the app (the application_locales attribute of the locales element in its record file), or
 * "" when none were saved or the file can't be read.
 */
public final class AppLocalesStorage {
    public static final String FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";
    private static final String TAG = "AppLocalesStorageHelper";

    private AppLocalesStorage() {
    }

    public static synchronized String readLocales(Context context) {
        String tags = "";
        FileInputStream in;
        try {
            in = context.openFileInput(FILE);
        } catch (FileNotFoundException e) {
            Log.w(TAG, "Reading app Locales : Locales record file not found: " + FILE);
            return tags;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            int outerDepth = parser.getDepth();
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                    && (type != XmlPullParser.END_TAG || parser.getDepth() > outerDepth)) {
                if (type == XmlPullParser.START_TAG && "locales".equals(parser.getName())) {
                    tags = parser.getAttributeValue(null, "application_locales");
                    break;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.w(TAG, "Reading app Locales : Unable to parse through file :" + FILE);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
                // Nothing left to release.
            }
        }
        if (tags == null || tags.isEmpty()) {
            context.deleteFile(FILE);
            return "";
        }
        return tags;
    }
}
