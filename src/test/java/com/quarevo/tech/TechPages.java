package com.quarevo.tech;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Parcel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Helpers for the technician's own pages: the home tabs, results of sub-pages, the device's gallery. */
public abstract class TechPages extends AppFlow {

    protected static JsonObject user(long id) {
        return api.findById("users", id);
    }

    /** The fragment of the home's tab, after tapping its tab. */
    protected static <T extends Fragment> T tab(FragmentActivity home, int tabId, Class<T> type) {
        tap(tabId);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    protected static void tapItem(RecyclerView list, int position) {
        settle();
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Hands a finished sub-page's result back to the screen that opened it, copied across as a device does. */
    protected static void returnTo(Activity caller, Activity child) {
        assertTrue(child.isFinishing());
        Parcel parcel = Parcel.obtain();
        shadowOf(child).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent result = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), result);
        close(child);
    }

    /** The screen goes away, as after the back key. */
    protected static void close(Activity screen) {
        screen.finish();
        screen.getWindowManager().removeViewImmediate(screen.getWindow().getDecorView());
        settle();
    }

    /** The user allows the camera and the storage, and the gallery holds a photo. */
    protected static void galleryWithPhoto() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "photo.png"))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
