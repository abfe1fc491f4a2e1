/* Stand-in for the engine's method call result. */
package J3;

public interface p_2 {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
