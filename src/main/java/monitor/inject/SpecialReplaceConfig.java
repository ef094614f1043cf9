/*
 * Plain replacement entry that maps src to dst, with a type that defaults to CLASS; toString
 * prints all three fields.
 */
package monitor.inject;

public class SpecialReplaceConfig {
    public static final String TYPE_CLASS = "CLASS";
    public static final String TYPE_METHOD = "METHOD";
    public static final String TYPE_PACKAGE = "PACKAGE";

    public String src;
    public String type = TYPE_CLASS;    // CLASS, METHOD, PACKAGE
    public String dst;

    @Override
    public String toString() {
        return "SpecialReplaceConfig{" +
                "src='" + src + '\'' +
                ", type='" + type + '\'' +
                ", dst='" + dst + '\'' +
                '}';
    }
}
