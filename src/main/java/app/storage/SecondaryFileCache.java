/*
 * Final FileCache subclass that adds nothing and passes source, file and string straight through.
 */
package app.storage;

import com.ironsource.zf;

import java.io.File;

public final class SecondaryFileCache extends FileCache
{

    public SecondaryFileCache(zf source, File file, String s)
    {
        super(source, file, s);
    }
}
