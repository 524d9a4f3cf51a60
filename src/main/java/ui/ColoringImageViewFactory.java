package ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.piasy.biv.view.ImageViewFactory;
import com.privivik.brawlstars.activity.ColoringActivity;
import com.privivik.brawlstars.helper.FloodFillTask;
import com.privivik.brawlstars.helper.PixelPoint;

import java.util.Stack;

/**
 * Shows the coloring page in a zoomable view and keeps it as a mutable bitmap: a tap flood fills
 * the tapped region with the paint color, and the three buttons undo, redo and start over.
 */
public final class ColoringImageViewFactory extends ImageViewFactory {
    public final ColoringActivity activity;
    public SubsamplingScaleImageView imageView;

    public ColoringImageViewFactory(ColoringActivity activity, ImageButton undoButton, ImageButton redoButton, ImageButton resetButton) {
        this.activity = activity;
        undoButton.setOnClickListener(view -> {
            if (!activity.undoStack.isEmpty()) {
                step(activity.undoStack.pop(), null, activity.redoStack);
            }
        });
        redoButton.setOnClickListener(view -> {
            if (!activity.redoStack.isEmpty()) {
                step(activity.redoStack.pop(), activity.undoStack, null);
            }
        });
        resetButton.setOnClickListener(view -> {
            activity.undoStack.clear();
            activity.redoStack.clear();
            activity.lastImage = activity.backupImage.copy(Bitmap.Config.ARGB_8888, true);
            imageView.setImage(ImageSource.bitmap(activity.lastImage), imageView.getState());
        });
    }

    @Override
    protected final SubsamplingScaleImageView createStillImageView(Context context) {
        imageView = super.createStillImageView(context);
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                PointF point = imageView.viewToSourceCoord(event.getX(), event.getY());
                if (point != null) {
                    fill((int) point.x, (int) point.y);
                }
                return true;
            }
        });
        imageView.setOnTouchListener((view, event) -> detector.onTouchEvent(event) && false);
        return imageView;
    }

    @Override
    public final void loadSillContent(View view, Uri uri) {
        activity.backupImage = BitmapFactory.decodeFile(uri.getPath()).copy(Bitmap.Config.ARGB_8888, true);
        if (activity.lastImage == null) {
            activity.lastImage = activity.backupImage.copy(Bitmap.Config.ARGB_8888, true);
        }
        ((SubsamplingScaleImageView) view).setImage(ImageSource.bitmap(activity.lastImage));
    }

    /**
     * Fills the region around source pixel (x, y) with the paint color; the color it had goes on
     * the undo stack, and a new fill makes the redo stack stale.
     */
    public final void fill(int x, int y) {
        if (x < 1 || y < 1 || x >= activity.lastImage.getWidth() || y >= activity.lastImage.getHeight()) {
            return;
        }
        activity.redoStack.clear();
        // The task's seed (x, y) stands for bitmap pixel (x + 1, y + 1).
        run(new PixelPoint(x - 1, y - 1, activity.paint.getColor()), activity.undoStack);
    }

    // Refills the point's region with its recorded color; what it replaces goes onto one stack.
    public final void step(PixelPoint point, Stack<PixelPoint> history, Stack<PixelPoint> other) {
        if (other != null) {
            other.push(new PixelPoint(point.x, point.y, activity.lastImage.getPixel(point.x + 1, point.y + 1)));
        }
        run(point, history);
    }

    // The view recycles the bitmap it replaces, so each fill draws into a fresh copy.
    public final void run(PixelPoint point, Stack<PixelPoint> history) {
        Bitmap source = activity.lastImage;
        activity.lastImage = source.copy(Bitmap.Config.ARGB_8888, true);
        new FloodFillTask(activity.lastImage, point.x, point.y, 0, point.fill, imageView, source, history,
                source.getPixel(point.x + 1, point.y + 1)).execute();
    }
}
