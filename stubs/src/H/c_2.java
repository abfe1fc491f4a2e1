/* Stand-in for AndroidX's ContentInfo builder interface. */
package H;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    f_2 d();

    void e(Bundle extras);

    void u(int flags);

    void o(Uri link);
}
