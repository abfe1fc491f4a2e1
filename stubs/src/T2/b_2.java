/*
 * Stand-in for the analytics SDK's event processor: stores each payload for upload as a line
 * {"code":code,"payload":payload} in the file "track_events" of the app's files dir.
 */
package T2;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 {
    File store;

    /** Readies the shared processor on the context's files dir. */
    public static void d(Context context) {
        d_2.a.store = new File(context.getFilesDir(), "track_events");
    }

    /** Appends the payload with its code to the store. */
    public void a(int code, Object payload) throws IOException, JSONException {
        try (FileWriter w = new FileWriter(store, true)) {
            w.write(new JSONObject().put("code", code).put("payload", payload) + "\n");
        }
    }
}
