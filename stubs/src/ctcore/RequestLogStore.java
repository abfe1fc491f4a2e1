/* Stand-in for the CT sign-in SDK's store of request logs, one per request id. */
package ctcore;

import java.util.HashMap;
import java.util.Map;

public class RequestLogStore {
    private static final Map<String, RequestLog> LOGS = new HashMap<>();

    public static synchronized RequestLog obtain(String requestId) {
        return LOGS.computeIfAbsent(requestId, id -> new RequestLog());
    }
}
