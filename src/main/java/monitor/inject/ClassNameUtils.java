/*
 * Small string helpers for class names; each turns null or empty input into an empty string
 * instead of converting it.
 */
package monitor.inject;

public class ClassNameUtils {


    public static String slashToDot(String className) {
        return (isEmpty(className)) ? "" : className.replace('/', '.');
    }

    public static String dotToSlash(String className) {
        return (isEmpty(className)) ? "" : className.replace('.', '/');
    }

    public static String removePathSuffix(String qualifiedPackage, String startsWith) {
        // The suffix is removed only when present: ("a/b/Foo.class", ".class") gives "a/b/Foo",
        // and any other input comes back unchanged.
        return (isEmpty(qualifiedPackage)) ? "" : (qualifiedPackage.endsWith(startsWith) ? qualifiedPackage.substring(0, qualifiedPackage.length() - startsWith.length()) : qualifiedPackage);
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

}
