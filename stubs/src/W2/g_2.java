/* Stand-in for the emoji EditText helper: the EditText and its watcher. */
package W2;

import android.widget.EditText;

public final class g_2 {
    public EditText a;
    public T.i_2 b;
}
