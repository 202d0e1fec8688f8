/*
 * Database listener that turns each snapshot of the house-ad node into the static
 * SplashHomeActivity.adsList and then binds that list to the rv_ads grid on the splash screen.
 * Other screens read the same list by index, so their positions follow the order set here.
 */
package app.handlers;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import iphonex.launcher.applelauncher.iphonestyle.AdsModel;
import iphonex.launcher.applelauncher.iphonestyle.R;
import iphonex.launcher.applelauncher.iphonestyle.SplashHomeActivity;

/**
 * Reads the house-ad list ("data_mbcp") into SplashHomeActivity.adsList and lists it on the
 * splash home through AdsAdapter.
 */
public class SplashRemoteConfigCallback implements ValueEventListener {
    public final SplashHomeActivity activity;

    public SplashRemoteConfigCallback(SplashHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // The list is shared by all screens, so it is refilled rather than added to.
        SplashHomeActivity.adsList.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            // Children are added in snapshot order, which fixes each ad's index.
            SplashHomeActivity.adsList.add(child.getValue(AdsModel.class));
        }
        RecyclerView adsView = (RecyclerView) activity.findViewById(R.id.rv_ads);
        // Three columns: seven ads lay out as rows of 3, 3 and 1.
        adsView.setLayoutManager(new GridLayoutManager(activity, 3));
        // A new adapter is set on every snapshot delivered, so the grid always shows the refilled
        // list.
        adsView.setAdapter(new AdsAdapter(activity, SplashHomeActivity.adsList));
    }

    /**
     * Without data the list stays as it was; at size 0 every screen takes its no-ad path.
     */
    @Override
    public void onCancelled(DatabaseError error) {
        Log.e("TAG", "data_mbcp --> " + error.getMessage());
    }
}
