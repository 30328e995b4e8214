// Stand-in for Arc's GLVersion.
package arc.graphics.gl;

import arc.Application.ApplicationType;
import java.util.regex.*;

public class GLVersion {
    public int majorVersion, minorVersion;

    public GLVersion(ApplicationType appType, String versionString, String vendorString, String rendererString) {
        Matcher m = Pattern.compile("(\\d+)\\.(\\d+)").matcher(versionString);
        if (!m.find()) return;
        majorVersion = Integer.parseInt(m.group(1));
        minorVersion = Integer.parseInt(m.group(2));
    }
}
