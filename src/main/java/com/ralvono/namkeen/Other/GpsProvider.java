/*
 * Checks the GPS provider alone, not location in general. When it is off, shows a dialog whose
 * single button opens the system location settings; the method returns at once either way and
 * gives the caller no result.
 */
package com.ralvono.namkeen.Other;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * Asks the user to turn location (GPS) on when it is off; the screens call it on create and resume.
 */
public class GpsProvider {

    public static void onGPS(final Activity activity) {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Not cancelable and offering only Yes, so the dialog stays until tapped; a later
            // call, for example on resume, shows a new dialog if GPS is still off.
            new AlertDialog.Builder(activity)
                    .setMessage("Enable GPS")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    })
                    .create()
                    .show();
        }
    }
}
