/*
 * Stand-in for the emoji text watcher; emoji processing needs the emoji font, so it changes nothing.
 */
package T;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class i_2 implements TextWatcher {
    public final EditText a;

    public i_2(EditText editText) {
        a = editText;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
    }
}
