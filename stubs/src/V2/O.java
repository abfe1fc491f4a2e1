/* Stand-in for the analytics SDK's reserved names: the event payload's own fields. */
package V2;

public final class O {
    public static final String[] d = {"id", "ts", "du", "ds", "pn", "__t", "__i", "_$sp", "$st_fl"};
}
