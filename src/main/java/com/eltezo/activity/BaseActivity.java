/*
 * Shared base for the app's screens: it wraps one preferences file for string settings, sets up
 * either a side drawer or a back arrow in the action bar, and makes scaled JPEG copies of camera
 * photos. setDrawerAndToolbar keeps the DrawerLayout in a field, and onOptionsItemSelected uses
 * whether that field is set to decide what the home button does, so each screen calls one of the
 * two title methods. Logging out from the drawer empties both the database and the preferences,
 * then returns to the login screen in a fresh task.
 */
package com.eltezo.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.eltezo.db.DataBaseHandler;
import com.eltezo.util.AppConstant;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Base of every screen: the saved settings, the action bar with its drawer or back arrow, and the
 * photo copy the section screens store.
 */
public class BaseActivity extends Activity {

    /** Longest side, in pixels, of the stored copy of a photo. */
    private static final int MAX_IMAGE_SIDE = 1024;
    /**
     * Drawer rows by position: 0 opens the centres list, 1 opens the location-marking list, and
     * any other row logs out.
     */
    private static final String[] DRAWER_ENTRIES = {"Collection Centres", "Mark location of Collection Centres", "Logout"};
    private DrawerLayout drawerLayout;

    /**
     * Returns AppConstant.DEFAULT_VALUE when the key was never saved or the preferences were
     * cleared at logout.
     */
    public String getFromPrefs(String key) {
        return getSharedPreferences(AppConstant.PREF_NAME, Context.MODE_PRIVATE).getString(key, AppConstant.DEFAULT_VALUE);
    }

    /**
     * apply writes to disk in the background, but the new value is readable through getFromPrefs
     * straight away.
     */
    public void saveIntoPrefs(String key, String value) {
        getSharedPreferences(AppConstant.PREF_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Shows the title and puts the screen inside a drawer, opened from the action bar's home
     * button. Call after setContentView.
     */
    public void setDrawerAndToolbar(String title) {
        setTitle(title);
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        // The content frame's first child is the root that setContentView inflated. It is moved,
        // not copied, into the drawer.
        View screen = content.getChildAt(0);
        content.removeView(screen);
        drawerLayout = new DrawerLayout(this);
        // DrawerLayout treats its first child as the main content and later children with a
        // gravity as drawers, so the screen must be added before the menu.
        drawerLayout.addView(screen, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ListView menu = new ListView(this);
        menu.setBackgroundColor(Color.WHITE);
        menu.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, DRAWER_ENTRIES));
        menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                drawerLayout.closeDrawers();
                if (position == 0) {
                    startActivity(new Intent(BaseActivity.this, DashboardActivity.class));
                } else if (position == 1) {
                    startActivity(new Intent(BaseActivity.this, LABListActivity.class));
                } else {
                    logout();
                }
            }
        });
        // The width is 280 dp in pixels, so a screen of density 2.0 gets a drawer 560 px wide.
        // Gravity.START makes it the drawer that onOptionsItemSelected opens and closes.
        drawerLayout.addView(menu, new DrawerLayout.LayoutParams(
                (int) (280 * getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        content.addView(drawerLayout);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // A list icon replaces the up arrow, so the button reads as a menu toggle.
            actionBar.setHomeAsUpIndicator(android.R.drawable.ic_menu_sort_by_size);
        }
    }

    /** Shows the title and a back arrow that does what the back key does. */
    public void setDrawerbackIcon(String title) {
        setTitle(title);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // No drawer means setDrawerbackIcon was used, so the home button acts as back. With a
        // drawer, it toggles the drawer open or shut.
        if (drawerLayout == null) {
            onBackPressed();
        } else if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
        return true;
    }

    private void logout() {
        // Database rows are removed before the preferences are cleared. The cleared token makes
        // LoginActivity show its form instead of skipping to the dashboard.
        DataBaseHandler.getInstance(this).removeAll();
        getSharedPreferences(AppConstant.PREF_NAME, Context.MODE_PRIVATE).edit().clear().apply();
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK drops every screen in the back stack, so pressing back on the
        // login screen leaves the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Decodes the captured photo (a file:// URI string) scaled down, writes a JPEG copy into the
     * app's own storage and returns the copy's path; a photo that cannot be decoded returns the
     * original file's path.
     */
    public String compressImage(String imageUri) {
        String path = Uri.parse(imageUri).getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles inSampleSize until the longer side fits. A 4000 by 3000 photo tries 4000, 2000,
        // then 1000, and decodes at inSampleSize 4, about 1000 by 750. If the bounds could not be
        // read, outWidth and outHeight are -1 and the loop stops at once.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_IMAGE_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A file that is not a decodable image gives null here, and the original path is returned
        // unchanged.
        if (bitmap == null) {
            return path;
        }
        // The millisecond time in the name keeps copies from replacing each other. The copy lives
        // in the app's internal files folder, not beside the photo.
        File copy = new File(getFilesDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(copy)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (Exception e) {
            e.printStackTrace();
            return path;
        } finally {
            // By this point try-with-resources has already closed the stream, and the bitmap is
            // recycled whether or not the write succeeded.
            bitmap.recycle();
        }
        return copy.getAbsolutePath();
    }

    /**
     * Before Android M, permissions are granted at install, so this returns true. From M on it
     * asks the system; canMakeSmores holds the same version test.
     */
    public boolean hasPermission(String permissionFor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (canMakeSmores()) {
                return (checkSelfPermission(permissionFor) == PackageManager.PERMISSION_GRANTED);
            }
        }
        return true;
    }

    /**
     * Stores false under the permission's name in whichever preferences the caller passes in.
     */
    public void markAsAsked(String permission, SharedPreferences sharedPreferences) {
        sharedPreferences.edit().putBoolean(permission, false).apply();
    }

    public boolean canMakeSmores() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    /** Screens that use location services build their client here. */
    protected synchronized void buildGoogleApiClient() {
    }
}
