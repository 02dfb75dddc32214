/*
 * Writes Date values as JSON strings using the first entry of a list of date formats, a US-locale
 * medium date-time format. The constructor fills the list in a fixed order, and toString reports
 * the first format's pattern or class name.
 */
package unnamed;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class DefaultDateTypeAdapter extends TypeAdapter {

    public static final DefaultDateFactory INSTANCE = new DefaultDateFactory();
    /**
     * Order matters. Index 0 is the US format used by write and toString. An optional
     * default-locale entry and an optional fixed-pattern entry follow it.
     */
    public final ArrayList formats;


    public DefaultDateTypeAdapter() {
        // The style arguments of 2 below are DateFormat.MEDIUM for both the date and the time.
        Locale locale = Locale.US;

        this.formats = new ArrayList();
        this.formats.add(DateFormat.getDateTimeInstance(2, 2, locale));
        // The default-locale format is added only when the default locale differs from US. On a US
        // device the list therefore holds the US format, plus the fixed pattern when sdkVersion is
        // at least 9.
        if (!Locale.getDefault().equals(locale)) {
            this.formats.add(DateFormat.getDateTimeInstance(2, 2));
        }

        if (Platform.sdkVersion >= 9) {
            this.formats.add(new SimpleDateFormat("MMM d, yyyy h:mm:ss a", locale));
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Date date = (Date) value;
        // A null Date goes to writer.v() instead of being formatted.
        if (date == null) {
            writer.v();
        } else {
            DateFormat format = (DateFormat) this.formats.get(0);
            String text;
            // DateFormat instances are not thread-safe, so formatting happens while holding the
            // list's monitor.
            synchronized (this.formats) {
                text = format.format(date);
            }
            writer.F(text);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder;
        DateFormat format = (DateFormat) this.formats.get(0);
        // A pattern-based format shows its pattern; any other format shows only its class's simple
        // name.
        if ((format instanceof SimpleDateFormat)) {
            builder = new StringBuilder();
            builder.append("DefaultDateTypeAdapter(");
            builder.append(((SimpleDateFormat) format).toPattern());
            builder.append(')');
            return builder.toString();

        }
        builder = new StringBuilder();
        builder.append("DefaultDateTypeAdapter(");
        builder.append(format.getClass().getSimpleName());
        builder.append(')');
        return builder.toString();
    }
}
