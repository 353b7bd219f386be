/*
 * Read access to archive entries: list the entries, open a stream for one entry, then close to
 * release the archive.
 */
package app.lib.office.archive.zip;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;

public interface RequestThrottle extends Closeable {

   Enumeration<? extends ZipEntry> entries();

   InputStream getInputStream(ZipEntry zipEntry) throws IOException;

   @Override
   void close() throws IOException;
}
