/*
 * Writes each Currency to JSON as a plain string holding its ISO 4217 code, e.g. EUR.
 */
package unnamed;

import java.io.IOException;
import java.util.Currency;

public class CurrencyAdapter extends TypeAdapter {

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        jsonWriter.value(((Currency) obj).getCurrencyCode());
    }
}
