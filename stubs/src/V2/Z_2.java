/* Stand-in for the analytics SDK's "method|advice" error messages. */
package V2;

public final class Z_2 {
    /** Reserved event id. */
    public static final String b = "trackEvent\u65b9\u6cd5\u4e8b\u4ef6ID\u662f\u4fdd\u7559\u5b57\u3002|\u8bf7\u52ff\u7528\u4fdd\u7559\u5b57\u505a\u4e8b\u4ef6ID\u3002";
    /** Reserved attribute key. */
    public static final String e = "trackEvent\u65b9\u6cd5\u5c5e\u6027\u540d\u662f\u4fdd\u7559\u5b57\u3002|\u8bf7\u52ff\u7528\u4fdd\u7559\u5b57\u505a\u5c5e\u6027\u540d\u3002";
    /** Invalid event id. */
    public static final String f = "trackEvent\u65b9\u6cd5\u4e8b\u4ef6ID\u975e\u6cd5\u3002|\u4e8b\u4ef6ID\u4e0d\u80fd\u4e3a\u7a7a\uff0c\u957f\u5ea6\u4e0d\u80fd\u8d85\u8fc7128\u5b57\u8282\u3002";
    /** Empty map. */
    public static final String g = "trackEvent\u65b9\u6cd5\u5c5e\u6027map\u4e3a\u7a7a\u3002|map\u81f3\u5c11\u8981\u6709\u4e00\u4e2a\u5c5e\u6027\u3002";
    /** Invalid key. */
    public static final String h = "trackEvent\u65b9\u6cd5\u5c5e\u6027\u540d\u975e\u6cd5\u3002|\u5c5e\u6027\u540d\u4e0d\u80fd\u4e3a\u7a7a\uff0c\u957f\u5ea6\u4e0d\u80fd\u8d85\u8fc7128\u5b57\u8282\u3002";
    /** Null value. */
    public static final String i = "trackEvent\u65b9\u6cd5\u5c5e\u6027\u503c\u4e3anull\u3002|\u5c5e\u6027\u503c\u4e0d\u80fd\u4e3anull\u3002";
    /** Over-long value. */
    public static final String j = "trackEvent\u65b9\u6cd5\u5c5e\u6027\u503c\u957f\u5ea6\u8d85\u8fc7\u9650\u5236\u3002|\u5c5e\u6027\u503c\u957f\u5ea6\u4e0d\u80fd\u8d85\u8fc7256\u5b57\u8282\u3002";
}
