// Stand-in for firebase-storage's StorageReference: a path in the in-memory bucket.
package com.google.firebase.storage;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    @NonNull
    public StorageReference child(@NonNull String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    /**
     * Reads the whole file into memory under this path, replacing what was there. A file: Uri is read directly;
     * other schemes go through the ContentResolver of the initialised FirebaseApp.
     */
    @NonNull
    public UploadTask putFile(@NonNull Uri uri) {
        try (InputStream in = uri.getScheme() == null || "file".equals(uri.getScheme())
                ? new FileInputStream(uri.getPath())
                : FirebaseApp.getInstance().getApplicationContext().getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] bytes = in.readAllBytes();
            synchronized (storage) {
                storage.files.put(path, bytes);
            }
            // The task returned here is already complete. The library's putFile uploads to the
            // Cloud Storage bucket in the background, so its task is still in progress when it is
            // returned.
            return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot()));
        } catch (Exception e) {
            return new UploadTask(Tasks.forException(e));
        }
    }

    /**
     * A file: Uri of a copy of the stored bytes (written out under the temp directory on each call), so that any
     * reader of the URL gets what was uploaded. Fails if nothing is stored here.
     */
    @NonNull
    public Task<Uri> getDownloadUrl() {
        byte[] bytes;
        synchronized (storage) {
            bytes = storage.files.get(path);
        }
        if (bytes == null) {
            return Tasks.forException(new FirebaseException("Object does not exist at location: " + path));
        }
        File file = new File(new File(System.getProperty("java.io.tmpdir"), "firebase-storage"), path);
        try {
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        // The library gives an https download URL served by Cloud Storage, not a file: Uri.
        return Tasks.forResult(Uri.fromFile(file));
    }
}
