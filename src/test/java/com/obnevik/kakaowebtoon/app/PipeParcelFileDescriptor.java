package com.obnevik.kakaowebtoon.app;

import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.IOException;
import java.util.UUID;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

/**
 * A pipe as a device has one: Robolectric's is a plain temp file, whose reader meets its end at once
 * when it reads before the writer has written (the viewer's content provider hands Glide such a pipe
 * and writes the decrypted page into it from a thread of its own). Here both ends are a named pipe
 * (a FIFO): a read waits for the writer's bytes, and ends when the writer closes.
 */
@Implements(ParcelFileDescriptor.class)
public class PipeParcelFileDescriptor extends ShadowParcelFileDescriptor {

    @Implementation
    protected static ParcelFileDescriptor[] createPipe() throws IOException {
        File fifo = new File(RuntimeEnvironment.getTempDirectory().createIfNotExists("pipes").toFile(), UUID.randomUUID().toString());
        try {
            if (new ProcessBuilder("mkfifo", fifo.getPath()).start().waitFor() != 0) throw new IOException("mkfifo " + fifo);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        // The writer's end is opened for reading too, so that neither open waits for the other end.
        ParcelFileDescriptor write = ParcelFileDescriptor.open(fifo, ParcelFileDescriptor.MODE_READ_WRITE);
        ParcelFileDescriptor read = ParcelFileDescriptor.open(fifo, ParcelFileDescriptor.MODE_READ_ONLY);
        fifo.delete();
        return new ParcelFileDescriptor[] {read, write};
    }
}
