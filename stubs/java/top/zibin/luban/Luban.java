// Stand-in for Luban (image compression): images larger than the ignoreBy size (KB) are scaled down and
// written as JPEG into the target folder, smaller ones are passed on as they are. Work runs on a
// background thread; the listener is called on the main thread.
// Fields: a target folder, b ignoreBy size in KB, c listener, d main-thread handler.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Each loaded file is compressed as its own task on AsyncTask's shared serial executor, and start,
 * result and error reach the listener as messages to a main-thread Handler, which drops them when
 * no listener is set. launch clears the file list, so each file is sent once. A large image is
 * decoded with its sample size doubled until its longer side falls under 1280 pixels, then written
 * as JPEG at quality 60.
 */
public class Luban implements Handler.Callback {
    private static final int MSG_START = 1;
    private static final int MSG_SUCCESS = 0;
    private static final int MSG_ERROR = 2;
    private static final int MAX_SIDE = 1280;

    public String a;
    public int b = 100;
    public OnCompressListener c;
    public Handler d;
    private final List<File> files = new ArrayList<>();

    public Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (c == null) {
            return false;
        }
        switch (msg.what) {
            case MSG_START:
                c.onStart();
                break;
            case MSG_SUCCESS:
                c.onSuccess((File) msg.obj);
                break;
            case MSG_ERROR:
                c.onError((Throwable) msg.obj);
                break;
            default:
                return false;
        }
        return true;
    }

    void launch(Context context) {
        if (d == null) {
            d = new Handler(Looper.getMainLooper(), this);
        }
        if (files.isEmpty() && c != null) {
            c.onError(new NullPointerException("image file cannot be null"));
        }
        for (File file : new ArrayList<>(files)) {
            AsyncTask.SERIAL_EXECUTOR.execute(() -> {
                d.sendMessage(d.obtainMessage(MSG_START));
                try {
                    d.sendMessage(d.obtainMessage(MSG_SUCCESS, compress(context, file)));
                } catch (IOException | RuntimeException e) {
                    d.sendMessage(d.obtainMessage(MSG_ERROR, e));
                }
            });
        }
        files.clear();
    }

    /** The compressed copy of source, or source itself when it is within the ignoreBy size. */
    File compress(Context context, File source) throws IOException {
        if (source.length() <= b * 1024L) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + source);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }
        File dir = a != null ? new File(a) : new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = new File(dir, System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }

    public static class Builder {
        private final Context context;
        private final Luban luban = new Luban();

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            luban.files.add(file);
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            luban.b = sizeKb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            luban.a = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            luban.c = listener;
            return this;
        }

        public void launch() {
            luban.launch(context);
        }
    }
}
