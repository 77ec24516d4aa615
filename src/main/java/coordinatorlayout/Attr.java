/*
 * Holds int constants named after view, font and layout attributes; code refers to them by name
 * wherever an attribute id is wanted, and since each is static final the values are fixed when
 * this class is compiled.
 */
package coordinatorlayout;

/**
 * Abstract and holding only static members, so it acts as a namespace and cannot be instantiated
 * directly.
 */
public abstract class Attr {
    public static final int alpha = 0x7f04002d;
    public static final int coordinatorLayoutStyle = 0x7f0400e8;
    public static final int font = 0x7f04016c;
    public static final int fontProviderAuthority = 0x7f04016e;
    public static final int fontProviderCerts = 0x7f04016f;
    public static final int fontProviderFetchStrategy = 0x7f040170;
    public static final int fontProviderFetchTimeout = 0x7f040171;
    public static final int fontProviderPackage = 0x7f040172;
    public static final int fontProviderQuery = 0x7f040173;
    public static final int fontStyle = 0x7f040175;
    public static final int fontVariationSettings = 0x7f040176;
    public static final int fontWeight = 0x7f040177;
    public static final int keylines = 0x7f0401c2;
    /**
     * The layout_ entries name per-child layout attributes; the others cover font loading,
     * keylines, alpha and the status bar background.
     */
    public static final int layout_anchor = 0x7f0401cc;
    public static final int layout_anchorGravity = 0x7f0401cd;
    public static final int layout_behavior = 0x7f0401ce;
    public static final int layout_dodgeInsetEdges = 0x7f0401fb;
    public static final int layout_insetEdge = 0x7f040204;
    public static final int layout_keyline = 0x7f040205;
    public static final int statusBarBackground = 0x7f0402de;
    public static final int ttcIndex = 0x7f040368;
}
