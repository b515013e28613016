/*
 * Gets the device location from the GPS, network and passive providers and hands it to a
 * LocationResult callback. setLocationResult must run first, because getLocation and stop use the
 * LocationManager and callback it stores. getLocation returns without a callback when location
 * permission is missing or no provider is enabled. Otherwise it registers a listener on each
 * enabled provider and at once reports the best last known fix, or null. The first live fix from
 * any listener is then delivered again and removes all three listeners.
 */
package com.quadenor.todancefriends.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.quadenor.todancefriends.MyApplication;

public class LocationUtils {
    LocationManager lm;
    /**
     * These flags are kept between calls; a provider check that throws leaves the flag from the
     * previous call, which starts as false.
     */
    boolean gps_enabled = false;
    boolean network_enabled = false;
    boolean passive_enabled = false;
    /**
     * Receives both the immediate last-known answer and the later live fix, so it can be called
     * twice for one getLocation.
     */
    LocationResult locationResult;

    public static abstract class LocationResult {
        public abstract void gotLocation(Location location);
    }

    public void setLocationResult(Context context, LocationResult locationResult) {

        // The manager is fetched only once; later calls only replace the callback.
        if (lm == null) {
            lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
        this.locationResult = locationResult;
    }

    @SuppressLint("MissingPermission")
    public void getLocation() {
        // With neither fine nor coarse permission granted, nothing is registered and the callback
        // is never called; otherwise stop first removes any listeners left from an earlier call.
        if (ActivityCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        } else {
            stop();
        }

        if (ActivityCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }else {
            try {
                gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception ex) {
            }
            try {
                network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception ex) {
            }
            try {
                passive_enabled = lm.isProviderEnabled(LocationManager.PASSIVE_PROVIDER);
            } catch (Exception ex) {
            }
        }

        if (!gps_enabled && !network_enabled && !passive_enabled) {
            return;
        }
        Location net_loc = null, gps_loc = null, passive_loc = null;
        // Each enabled provider gets a listener with zero minimum time and distance, and its
        // cached fix is read, which may be null.
        if (gps_enabled) {
            lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListenerGps);
            gps_loc = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        if (network_enabled) {
            lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListenerNetwork);
            net_loc = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (passive_enabled) {
            lm.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0, 0, locationListenerpassive);
            passive_loc = lm.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        }

        // The newest fix wins; on a tie GPS comes before network and network before passive.
        // Example: gps 100, network 100, passive 50 picks gps.
        if (gps_loc != null && net_loc != null && passive_loc != null) {

            // prefer the most recent of the last known locations
            if (gps_loc.getTime() >= net_loc.getTime() && gps_loc.getTime() >= passive_loc.getTime())
                locationResult.gotLocation(gps_loc);
            else if (net_loc.getTime() > gps_loc.getTime() && net_loc.getTime() >= passive_loc.getTime())
                locationResult.gotLocation(net_loc);
            else
                locationResult.gotLocation(passive_loc);
            // With all three fixes present, the newest is reported and the listeners stay
            // registered for a live update.
            return;
        }

        // Otherwise the first non-null fix in the order GPS, network, passive is used whatever its
        // age; for example, GPS null, network at 100 and passive at 200 reports network.
        if (gps_loc != null) {
            locationResult.gotLocation(gps_loc);
            return;
        }
        if (net_loc != null) {
            locationResult.gotLocation(net_loc);
            return;
        }
        if (passive_loc != null) {
            locationResult.gotLocation(passive_loc);
            return;
        }
        // With no cached fix at all, null is reported, yet the listeners remain and may deliver a
        // real fix afterwards.
        locationResult.gotLocation(null);
    }

    /**
     * The first live GPS fix is delivered and all three listeners are removed, so the other
     * providers stop sending updates too; the network and passive listeners below do the same for
     * their own provider.
     */
    LocationListener locationListenerGps = new LocationListener() {
        public void onLocationChanged(Location location) {
            locationResult.gotLocation(location);
            lm.removeUpdates(this);
            lm.removeUpdates(locationListenerNetwork);
            lm.removeUpdates(locationListenerpassive);

        }

        public void onProviderDisabled(String provider) {

        }

        public void onProviderEnabled(String provider) {

        }

        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    };
    LocationListener locationListenerNetwork = new LocationListener() {
        public void onLocationChanged(Location location) {
            locationResult.gotLocation(location);
            lm.removeUpdates(this);
            lm.removeUpdates(locationListenerGps);
            lm.removeUpdates(locationListenerpassive);

        }

        public void onProviderDisabled(String provider) {

        }

        public void onProviderEnabled(String provider) {

        }

        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    };
    LocationListener locationListenerpassive = new LocationListener() {
        public void onLocationChanged(Location location) {
            locationResult.gotLocation(location);
            lm.removeUpdates(this);
            lm.removeUpdates(locationListenerGps);
            lm.removeUpdates(locationListenerNetwork);

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /**
     * Removes every listener and can be called to cancel a pending live fix; it needs
     * setLocationResult to have set lm.
     */
    public void stop() {
        lm.removeUpdates(locationListenerGps);
        lm.removeUpdates(locationListenerNetwork);
        lm.removeUpdates(locationListenerpassive);
    }


}
