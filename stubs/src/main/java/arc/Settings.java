// Stand-in for Arc's Settings (file: count, then key, type byte, value).
package arc;

import arc.files.Fi;
import arc.util.ArcRuntimeException;
import java.io.*;
import java.nio.file.Files;
import java.util.*;

public class Settings {
    private static final List<Class<?>> types = List.of(Boolean.class, Integer.class, Long.class, Float.class, String.class, byte[].class);
    private final HashMap<String, Object> values = new HashMap<>();
    private Fi dataDirectory;
    private boolean modified, loaded;

    public void setDataDirectory(Fi file) { dataDirectory = file; }
    public Fi getDataDirectory() { return dataDirectory; }
    public String getString(String name, String def) { return (String) values.getOrDefault(name, def); }
    public int getInt(String name, int def) { return (Integer) values.getOrDefault(name, def); }
    private File file(String name) { return dataDirectory.child(name).file(); }

    public void put(String name, Object value) {
        if (value == null || !types.contains(value.getClass())) throw new IllegalArgumentException("Invalid object stored: " + value);
        values.put(name, value);
        modified = true;
    }

    // settings.bin (then copied to the backup), else settings_backup.bin
    public void load() {
        for (String name : List.of("settings.bin", "settings_backup.bin")) {
            try {
                byte[] bytes = Files.readAllBytes(file(name).toPath());
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
                for (int i = in.readInt(); i > 0; i--) {
                    values.put(in.readUTF(), switch (in.readByte()) {
                        case 0 -> in.readBoolean();
                        case 1 -> in.readInt();
                        case 2 -> in.readLong();
                        case 3 -> in.readFloat();
                        case 4 -> in.readUTF();
                        default -> in.readNBytes(in.readInt());
                    });
                }
                if (name.equals("settings.bin")) Files.write(file("settings_backup.bin").toPath(), bytes);
                break;
            } catch (Exception e) {
                values.clear();
            }
        }
        loaded = true;
    }

    public void autosave() {
        if (!modified || !loaded) return;
        dataDirectory.file().mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file("settings.bin")))) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> e : values.entrySet()) {
                Object v = e.getValue();
                int type = types.indexOf(v.getClass());
                out.writeUTF(e.getKey());
                out.writeByte(type);
                switch (type) {
                    case 0 -> out.writeBoolean((Boolean) v);
                    case 1 -> out.writeInt((Integer) v);
                    case 2 -> out.writeLong((Long) v);
                    case 3 -> out.writeFloat((Float) v);
                    case 4 -> out.writeUTF((String) v);
                    default -> { out.writeInt(((byte[]) v).length); out.write((byte[]) v); }
                }
            }
        } catch (IOException e) {
            throw new ArcRuntimeException(e);
        }
        modified = false;
    }
}
