/*
 * Checks that a file cache writes each entry as a file named by its key inside its own folder
 * under the root, that a new cache on the same folder reads the entry back, and that a cache with
 * another folder does not see it.
 */
package app.storage;

import static org.junit.Assert.*;

import com.ironsource.zf;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileCacheTest {
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void cachesKeepFilesInTheirFolder() throws Exception {
        File root = temp.getRoot();
        FileCache primary = new PrimaryFileCache(new zf(), root, "primary");
        FileCache secondary = new SecondaryFileCache(new zf(), root, "secondary");
        primary.put("ad", new byte[] {1, 2});
        assertArrayEquals(new byte[] {1, 2}, new PrimaryFileCache(new zf(), root, "primary").get("ad"));
        // The two bytes written land in the file root/primary/ad.
        assertEquals(2, new File(root, "primary/ad").length());
        assertNull(secondary.get("ad"));
    }
}
