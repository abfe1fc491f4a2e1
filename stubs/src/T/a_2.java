/* Stand-in for the emoji editable factory shared by all EditTexts (plain Editable.Factory). */
package T;

import android.text.Editable;

public final class a_2 extends Editable.Factory {
    public static final Object a = new Object();
    public static volatile a_2 b;
    public static Class<?> c;
}
