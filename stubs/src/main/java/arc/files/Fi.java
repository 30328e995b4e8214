// Stand-in for Arc's Fi (a plain file path).
package arc.files;

import arc.Files.FileType;
import java.io.File;

public class Fi {
    protected File file;

    public Fi(File file) { this.file = file; }
    /**
     * The type is ignored in this stub, unlike Arc's Fi, which keeps it.
     */
    public Fi(String fileName, FileType type) { this(new File(fileName)); }
    public Fi child(String name) { return new Fi(new File(file, name)); }
    public String name() { return file.getName(); }
    public File file() { return file; }
}
