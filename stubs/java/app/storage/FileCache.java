// Stands in for IronSource's file cache base: files kept by key in a folder of the given folder.
package app.storage;

import com.ironsource.zf;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileCache {
    public final zf source;
    public final File folder;

    public FileCache(zf source, File parent, String name) {
        this.source = source;
        this.folder = new File(parent, name);
    }

    public void put(String key, byte[] data) throws IOException {
        folder.mkdirs();
        Files.write(new File(folder, key).toPath(), data);
    }

    /** The bytes kept under the key, or null. */
    public byte[] get(String key) throws IOException {
        File file = new File(folder, key);
        return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
    }
}
