package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.ads.RewardedAdController;

import com.privivik.brawlstars.activity.ButtonActivity;
import com.privivik.brawlstars.helper.NameRegistry;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import java.util.HashSet;
import java.util.Set;

import model.ContentItem;

/**
 * A button of the rewarded dialog: 0 (no) leaves the item locked, 1 (yes) shows the rewarded ad,
 * and its reward unlocks the item at position for good.
 */
public final class RewardedDialogListener implements DialogInterface.OnClickListener, RewardedAdEventListener {
    public final ButtonActivity activity;
    public final int position;
    public final int answer;

    public RewardedDialogListener(ButtonActivity activity, int position, int answer) {
        this.activity = activity;
        this.position = position;
        this.answer = answer;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RewardedAd ad = activity.rewardLoader.rewardedAd;
        // Without a loaded ad a yes does nothing.
        if (answer == 1 && ad != null) {
            ad.setAdEventListener(this);
            ad.show(activity);
        }
    }

    @Override
    public final void onRewarded(Reward reward) {
        ContentItem item = activity.pictureItems.get(position);
        NameRegistry.names.add(item.name);
        SharedPreferences prefs = activity.getSharedPreferences("Reward 1.0", Context.MODE_PRIVATE);
        Set<String> names = new HashSet<>(prefs.getStringSet("nameRewardSave", new HashSet<>()));
        names.add(item.name);
        prefs.edit().putStringSet("nameRewardSave", names).apply();
        item.locked = false;
        activity.pictureAdapter.notifyItemChanged(position);
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdFailedToShow(AdError error) {
        onAdDismissed();
    }

    // A shown ad is used up, so the next one is loaded.
    @Override
    public final void onAdDismissed() {
        activity.rewardLoader.rewardedAd = null;
        activity.rewardLoader.adLoader.loadAd(new AdRequestConfiguration.Builder(RewardedAdController.adUnitId).build());
    }
}
