package app.analytics.track;

import android.app.Application;

import cn.jiguang.verifysdk.operator.auth.OperatorAuthBase;
import cn.jiguang.verifysdk.operator.auth.cm.CmAuthImplBase;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric boots App from the manifest, then an event is tracked and a sign-in job
 * runs, and their results are printed. Run with `mvn -q test -Dtest=AppStart`; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("started " + app.getClass().getName());
        // Role 22 appends the event to files/track_events, which the next line reads back.
        new AnalyticsDispatcher(22).trackEvent("start", Map.of("screen", "home"), null, false);
        System.out.println("stored: " + Files.readString(new File(app.getFilesDir(), "track_events").toPath()).trim());
        // Robolectric ran App.onCreate first, so this returns whatever the registered factory
        // creates.
        OperatorAuthBase cm = CmAuthImplBase.getInstance(app);
        // Same order as CmAuthImplTest.setUp: credentials first, then the request. 5000 fills the
        // timeout parameter.
        cm.setCredentials("demo-app", "demo-key", 5000, null);
        cm.getToken((name, content, code, operator, result, desc, token, phone, traceId, extra) ->
                System.out.println(name + " getToken: code " + code + ", gateway " + result + " " + desc));
    }
}
