/* Stand-in for the engine's accessibility bridge over its root view. */
package io.flutter.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class h_2 {
    public final View a;

    public h_2(View a) {
        this.a = a;
    }

    /** Obtains an event of the type for the virtual node id. */
    public AccessibilityEvent e(int id, int type) {
        AccessibilityEvent event = new AccessibilityEvent(type);
        event.setPackageName(a.getContext().getPackageName());
        event.setSource(a, id);
        return event;
    }

    /** Sends the event through the view's parent. */
    public void i(AccessibilityEvent event) {
        // Sends even when accessibility is off, while Flutter's bridge returns first in that case.
        a.getParent().requestSendAccessibilityEvent(a, event);
    }

    public void h(int id, int type) {
        i(e(id, type));
    }
}
