/*
 * Binds a list of ContentItem entries to RecyclerView cells built from the button_image layout and
 * held in ButtonViewHolder. Each bind loads the item's image with Glide into the main view. It
 * shows or clears a reward badge by the locked flag, and switches padding and advertising labels
 * by isStoreLink. Every bind sets all of these, so a recycled cell keeps nothing from its previous
 * item.
 */
package buttons;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.privivik.brawlstars.R;

import java.util.ArrayList;
import java.util.List;

import model.ContentItem;

/**
 * Binds each ContentItem to a cell: thumbnail, an optional reward badge, and advertising labels
 * for store links.
 */
public final class ButtonAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Kept as passed, not copied, so the count and each bind read the caller's current list.
     */
    public final List<ContentItem> items;

    public ButtonAdapter(Context context, ArrayList<ContentItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell to itself.
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.button_image, parent, false);

        return new ButtonViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ButtonViewHolder.
        ButtonViewHolder viewHolder = (ButtonViewHolder) holder;
        ContentItem item = items.get(position);

        RequestManager requestManager = Glide.with(context);

        RequestBuilder<Drawable> thumbnailRequest = requestManager
            .load(item.imageUri)
            .dontAnimate();

        // The thumbnail comes from item.imageUri and is sized to itemWidth by itemHeight.
        thumbnailRequest = thumbnailRequest
            .fitCenter()
            .override(ContentItem.itemWidth, ContentItem.itemHeight);

        thumbnailRequest.diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(viewHolder.thumbnail);

        // The badge is a third of the cell in each dimension by integer division, so an itemWidth
        // of 200 gives a width of 66.
        if (item.locked) {
            requestManager = Glide.with(context);

            RequestBuilder<Drawable> rewardBuilder = requestManager.asDrawable();

            RequestBuilder<Drawable> rewardRequest = rewardBuilder
                .load(R.drawable.reward)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

            rewardRequest
                .fitCenter()
                .override(
                    ContentItem.itemWidth / 3,
                    ContentItem.itemHeight / 3
                )
                .into(viewHolder.thumbnailReward);
        } else {
            requestManager = Glide.with(context);

            // Clearing matters because holders are recycled; without it, a badge loaded for a
            // locked item would stay on an unlocked one.
            requestManager
                .clear(viewHolder.thumbnailReward);
        }

        // Store links get 40 pixels of padding on each side instead of 20, and visible labels.
        // INVISIBLE keeps the labels' space, so the cell layout does not shift between the two
        // cases.
        if (item.isStoreLink) {
            viewHolder.thumbnail.setPadding(40, 40, 40, 40);
            viewHolder.adIconText.setVisibility(View.VISIBLE);
            viewHolder.adText.setVisibility(View.VISIBLE);

            viewHolder.adText.setText(
                context.getResources()
                    .getString(items.get(position).textRes)
            );
        } else {
            viewHolder.thumbnail.setPadding(20, 20, 20, 20);
            viewHolder.adIconText.setVisibility(View.INVISIBLE);
            viewHolder.adText.setVisibility(View.INVISIBLE);
        }
    }
}
