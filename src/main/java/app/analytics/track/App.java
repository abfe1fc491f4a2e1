package app.analytics.track;

import android.app.Application;

import cn.jiguang.verifysdk.operator.auth.cm.CmAuthImpl;
import cn.jiguang.verifysdk.operator.auth.cm.CmAuthImplBase;

/**
 * The application named in the manifest: keeps its context for the dispatcher and registers the
 * CM factory before any sign-in call.
 */
public class App extends Application {

    /**
     * The context is stored before the factory is registered. CmAuthImplTest relies on this
     * registration making getInstance return a CmAuthImpl.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        AnalyticsDispatcher.appContext = this;
        CmAuthImplBase.setFactory(context -> new CmAuthImpl());
    }
}
