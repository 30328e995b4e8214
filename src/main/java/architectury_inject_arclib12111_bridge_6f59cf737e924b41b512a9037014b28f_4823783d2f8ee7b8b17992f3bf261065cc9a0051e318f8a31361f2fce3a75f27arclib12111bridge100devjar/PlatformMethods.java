/*
 * Reports the platform target as a fixed string, always "fabric", whatever the runtime.
 */
package architectury_inject_arclib12111_bridge_6f59cf737e924b41b512a9037014b28f_4823783d2f8ee7b8b17992f3bf261065cc9a0051e318f8a31361f2fce3a75f27arclib12111bridge100devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
