// Stand-in for Arc's GLVersion.
package arc.graphics.gl;

import arc.Application.ApplicationType;

public class GLVersion {
    /**
     * Ignores its arguments; Arc's parses the version string.
     */
    public GLVersion(ApplicationType appType, String versionString, String vendorString, String rendererString) {}
}
