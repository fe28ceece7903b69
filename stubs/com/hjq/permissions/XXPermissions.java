// Stand-in for XXPermissions (com.github.getActivity:XXPermissions): checks runtime permissions, requests the missing ones
// through a headless fragment of the FragmentActivity, and opens the app's settings page.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    private static List<String> flatten(String[]... groups) {
        List<String> list = new ArrayList<>();
        for (String[] g : groups) {
            Collections.addAll(list, g);
        }
        return list;
    }

    public static boolean isGranted(Context context, String[]... permissions) {
        for (String p : flatten(permissions)) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Takes only array groups; the library also accepts single permission strings.
     */
    public XXPermissions permission(String[]... groups) {
        permissions.addAll(flatten(groups));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        // The context is cast to FragmentActivity below, so any other context throws
        // ClassCastException, where the library finds the Activity behind the context.
        RequestFragment fragment = new RequestFragment();
        fragment.all = new ArrayList<>(permissions);
        fragment.callback = callback;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitNow();
        fragment.requestPermissions(denied.toArray(new String[0]), 1025);
    }

    /** Opens the system page of this app, where the user can grant what was denied for good. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        // The permissions argument is ignored and the app-details page always opens, while the
        // library picks a settings page from the permissions it is given.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Headless fragment that receives the permission result and reports granted and denied lists. */
    public static class RequestFragment extends Fragment {
        List<String> all;
        OnPermissionCallback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] results) {
            if (callback == null) {
                return;
            }
            List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
            for (String p : all) {
                (ContextCompat.checkSelfPermission(requireContext(), p) == PackageManager.PERMISSION_GRANTED ? granted : denied).add(p);
            }
            boolean never = false;
            for (String p : denied) {
                never |= !shouldShowRequestPermissionRationale(p);
            }
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.onDenied(denied, never);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
