// Stand-in for Arc's Fi (local/external paths resolve through Core.files).
package arc.files;

import arc.Core;
import arc.Files.FileType;
import arc.util.ArcRuntimeException;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class Fi {
    protected File file;
    protected FileType type;

    public Fi(String fileName) { this(new File(fileName), FileType.absolute); }
    public Fi(File file) { this(file, FileType.absolute); }
    public Fi(String fileName, FileType type) { this(new File(fileName), type); }
    protected Fi(File file, FileType type) { this.file = file; this.type = type; }
    public Fi child(String name) { return new Fi(file.getPath().isEmpty() ? new File(name) : new File(file, name), type); }
    public Fi parent() { return new Fi(file.getParentFile() == null ? new File("") : file.getParentFile(), type); }
    public String path() { return file.getPath().replace('\\', '/'); }
    public String name() { return file.getName(); }
    public boolean exists() { return file().exists(); }
    public boolean isDirectory() { return file().isDirectory(); }
    public void mkdirs() { file().mkdirs(); }
    public boolean delete() { return file().delete(); }
    public String toString() { return path(); }
    public InputStream read() { return io(() -> new FileInputStream(file())); }
    public String readString() { return io(() -> Files.readString(file().toPath())); }
    public void writeString(String string) { put(string.getBytes(StandardCharsets.UTF_8)); }
    public void copyTo(Fi dest) { (dest.isDirectory() ? dest.child(name()) : dest).put(io(() -> Files.readAllBytes(file().toPath()))); }

    public File file() {
        String root = type == FileType.local ? Core.files.getLocalStoragePath() : type == FileType.external ? Core.files.getExternalStoragePath() : null;
        return root == null ? file : new File(root, file.getPath());
    }

    public OutputStream write(boolean append) { parent().mkdirs(); return io(() -> new FileOutputStream(file(), append)); }
    private void put(byte[] bytes) { parent().mkdirs(); io(() -> Files.write(file().toPath(), bytes)); }

    private static <T> T io(Io<T> action) {
        try {
            return action.run();
        } catch (IOException e) {
            throw new ArcRuntimeException(e);
        }
    }

    private interface Io<T> {
        T run() throws IOException;
    }
}
