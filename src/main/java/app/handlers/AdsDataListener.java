/*
 * Receives a Firebase value snapshot and turns each of its children into an AdsModel in the static
 * list SplashHomeActivity.adsList, keeping child order, so an index into that list matches the
 * child's place in the snapshot. Only onDataChange writes the list; onCancelled only logs.
 */
package app.handlers;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import iphonex.launcher.applelauncher.iphonestyle.AdsModel;
import iphonex.launcher.applelauncher.iphonestyle.SettingActivity;
import iphonex.launcher.applelauncher.iphonestyle.SplashHomeActivity;

/**
 * Takes the database's house-ad list ("data_mbcp") into SplashHomeActivity.adsList, the list the
 * settings back dialog reads.
 */
public class AdsDataListener implements ValueEventListener {
    public final SettingActivity activity;

    public AdsDataListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // The list is replaced, not added to, so opening settings again does not double it.
        SplashHomeActivity.adsList.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            // Firebase maps the child's fields onto a new AdsModel, which needs AdsModel to have a
            // no-argument constructor.
            SplashHomeActivity.adsList.add(child.getValue(AdsModel.class));
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // The list keeps what it held; back then takes the same branch as before.
        Log.e("AdsDataListener", "house ads not read: " + error.getMessage());
    }
}
