// Stand-in for Arc's Files.
package arc;

import arc.files.Fi;

public interface Files {
    Fi get(String path, FileType type);
    String getExternalStoragePath();
    boolean isExternalStorageAvailable();
    String getLocalStoragePath();
    boolean isLocalStorageAvailable();
    default Fi local(String path) { return get(path, FileType.local); }
    /**
     * Only two of Arc's file types exist in this stub; Arc also has classpath, internal and
     * absolute.
     */
    enum FileType { external, local }
}
