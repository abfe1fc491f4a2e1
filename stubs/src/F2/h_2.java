/* Stand-in for the engine's sensitive content view: the view's content sensitivity. */
package F2;

import android.view.View;

public final class h_2 {
    public final View a;

    public h_2(View a) {
        this.a = a;
    }

    public int g() {
        return a.getContentSensitivity();
    }

    public void n(int sensitivity) {
        a.setContentSensitivity(sensitivity);
    }
}
