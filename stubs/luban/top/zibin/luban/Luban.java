// Stand-in for the Luban image compressor (top.zibin.luban.Luban): images at or under the ignore size are copied as
// they are, larger ones are scaled down (longest side at most 1280 px) and saved as JPEG, into the cache folder;
// the listener hears about each source on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final String CACHE_DIR = "luban_disk_cache";
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Builder builder;

    private Luban(Builder builder) {
        this.builder = builder;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** The folder that compressed images are written to. */
    public File getImageCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private File compress(Object source, int index) throws IOException {
        byte[] data = read(source);
        String path = source instanceof File ? ((File) source).getAbsolutePath() : String.valueOf(source);
        String name = builder.renameListener != null ? builder.renameListener.rename(path)
                : "luban_" + System.currentTimeMillis() + "_" + index + ".jpg";
        File out = new File(getImageCacheDir(builder.context), name);
        byte[] result = data;
        // At or under the ignore size the bytes are written unchanged as a new file in the cache
        // folder, while Luban hands back the source file itself in that case.
        if (data.length > builder.ignoreByKb * 1024L) {
            result = scaleDown(data);
        }
        try (FileOutputStream stream = new FileOutputStream(out)) {
            stream.write(result);
        }
        return out;
    }

    private byte[] read(Object source) throws IOException {
        InputStream in;
        if (source instanceof Uri) {
            in = builder.context.getContentResolver().openInputStream((Uri) source);
        } else if (source instanceof File) {
            in = new FileInputStream((File) source);
        } else if (source instanceof String) {
            String text = (String) source;
            in = text.startsWith("content://") || text.startsWith("file://")
                    ? builder.context.getContentResolver().openInputStream(Uri.parse(text))
                    : new FileInputStream(text);
        } else {
            throw new IOException("unsupported source: " + source);
        }
        if (in == null) {
            throw new IOException("cannot open " + source);
        }
        try (InputStream stream = in; ByteArrayOutputStream buffer = new ByteArrayOutputStream()) {
            byte[] chunk = new byte[8192];
            int n;
            while ((n = stream.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return buffer.toByteArray();
        }
    }

    private static byte[] scaleDown(byte[] data) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            throw new IOException("not an image");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        bitmap.recycle();
        return out.toByteArray();
    }

    public static class Builder {
        private final Context context;
        private final List<Object> sources = new ArrayList<>();
        private int ignoreByKb = 100;
        private OnRenameListener renameListener;
        private OnCompressListener compressListener;

        Builder(Context context) {
            this.context = context;
        }

        public <T> Builder load(List<T> list) {
            if (list != null) {
                for (T item : list) {
                    if (item != null) {
                        sources.add(item);
                    }
                }
            }
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            ignoreByKb = sizeKb;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            renameListener = listener;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            compressListener = listener;
            return this;
        }

        /** The source as the listener names it: a file by its path (a file: Uri too), a content: Uri whole. */
        private static String key(Object source) {
            if (source instanceof File) {
                return ((File) source).getAbsolutePath();
            }
            if (source instanceof Uri && "file".equals(((Uri) source).getScheme())) {
                return ((Uri) source).getPath();
            }
            return String.valueOf(source);
        }

        public Luban build() {
            return new Luban(this);
        }

        /** Compresses every source on a worker thread. */
        public void launch() {
            final Luban luban = build();
            final Handler main = new Handler(Looper.getMainLooper());
            final OnCompressListener listener = compressListener;
            if (listener != null) {
                main.post(listener::onStart);
            }
            new Thread(() -> {
                for (int i = 0; i < sources.size(); i++) {
                    Object source = sources.get(i);
                    String key = key(source);
                    try {
                        File file = luban.compress(source, i);
                        if (listener != null) {
                            main.post(() -> listener.onSuccess(key, file));
                        }
                    } catch (IOException | RuntimeException e) {
                        if (listener != null) {
                            main.post(() -> listener.onError(key, e));
                        }
                    }
                }
            }, "luban").start();
        }
    }
}
