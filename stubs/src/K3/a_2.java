/* Stand-in for the engine's localization helper. */
package K3;

import android.content.Context;
import java.util.Locale;

public final class a_2 {
    public final Context b;

    public a_2(Context b) {
        this.b = b;
    }

    /** The locale of a tag such as "zh", "en-US" or "zh_Hant_TW". */
    public static Locale a(String tag) {
        return Locale.forLanguageTag(tag.replace('_', '-'));
    }
}
