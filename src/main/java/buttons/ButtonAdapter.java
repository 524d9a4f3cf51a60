package buttons;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.n_2;
import com.bumptech.glide.q_2;
import com.privivik.brawlstars.R;

import java.util.ArrayList;
import java.util.List;

import k2.p;

import model.PictureItem;

import r2.t_2;

/**
 * Binds each PictureItem to a cell: thumbnail, an optional reward badge, and advertising labels
 * for store links.
 */
public final class ButtonAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<PictureItem> items;

    public ButtonAdapter(Context context, ArrayList<PictureItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.button_image, parent, false);

        return new ButtonViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ButtonViewHolder viewHolder = (ButtonViewHolder) holder;
        PictureItem item = items.get(position);

        q_2 requestManager = com.bumptech.glide.b_2
            .b(context)
            .b(context);

        w2.a_2 thumbnailRequest = new n_2(
                requestManager.b,
                requestManager,
                Drawable.class,
                requestManager.c
            )
            .F(item.imageUri)
            .I();

        // The thumbnail comes from item.imageUri and is sized to THUMB_WIDTH by THUMB_HEIGHT.
        thumbnailRequest = (n_2) ((n_2) thumbnailRequest
            .m(
                r2.n_2.a,
                new t_2(),
                true
            ))
            .i(PictureItem.THUMB_WIDTH, PictureItem.THUMB_HEIGHT);

        ((n_2) thumbnailRequest.d(p.c))
            .D(viewHolder.thumbnail);

        if (item.isRewarded) {
            requestManager = com.bumptech.glide.b_2
                .b(context)
                .b(context);

            n_2 rewardBuilder = new n_2(
                requestManager.b,
                requestManager,
                Drawable.class,
                requestManager.c
            );

            // The badge is a third of the thumbnail size in each direction, so 300x240 gives
            // 100x80; integer division drops any remainder.
            w2.a_2 rewardRequest = (n_2) rewardBuilder
                .z(rewardBuilder.G((Integer) R.drawable.reward))
                .I()
                .d(p.c);

            ((n_2) ((n_2) rewardRequest
                .m(
                    r2.n_2.a,
                    new t_2(),
                    true
                ))
                .i(
                    PictureItem.THUMB_WIDTH / 3,
                    PictureItem.THUMB_HEIGHT / 3
                ))
                .D(viewHolder.thumbnailReward);
        } else {
            // Holders are reused, so the non-rewarded branch must also act on thumbnailReward to
            // avoid showing state from an earlier item.
            requestManager = com.bumptech.glide.b_2
                .b(context)
                .b(context);

            requestManager
                .j(new com.bumptech.glide.o_2(viewHolder.thumbnailReward));
        }

        // Both branches set padding and label visibility for the same reason: a reused holder
        // keeps whatever the last bind left.
        if (item.isStoreLink) {
            viewHolder.thumbnail.setPadding(40, 40, 40, 40);
            viewHolder.adIconText.setVisibility(View.VISIBLE);
            viewHolder.adText.setVisibility(View.VISIBLE);

            viewHolder.adText.setText(
                context.getResources()
                    .getString(items.get(position).textRes)
            );
        } else {
            // INVISIBLE keeps the labels' space in the layout, so every cell keeps the same size.
            viewHolder.thumbnail.setPadding(20, 20, 20, 20);
            viewHolder.adIconText.setVisibility(View.INVISIBLE);
            viewHolder.adText.setVisibility(View.INVISIBLE);
        }
    }
}
