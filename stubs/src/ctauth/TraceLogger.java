/* Stand-in for the CT sign-in SDK's logger hook. */
package ctauth;

public interface TraceLogger {
    void warn(String tag, String msg, Throwable t);

    void info(String tag, String msg);
}
