/*
 * Runs slides, clip bounds, fade and scale listeners, the visibility controller and the overlay
 * listener against real views in a Robolectric activity. Each test builds a root with root() and
 * places children at fixed bounds with child(), so every expected number follows from those
 * rectangles.
 */
package transitions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroupOverlay;
import android.widget.FrameLayout;

import androidx.transition.Fade;

import com.privivik.brawlstars.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The transitions library on real views. */
@RunWith(RobolectricTestRunner.class)
public class TransitionsTest {

    static FrameLayout root() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        return root;
    }

    static View child(FrameLayout root, int left, int top, int right, int bottom) {
        View view = new View(root.getContext());
        root.addView(view);
        // The root is laid out first because laying out a FrameLayout places its children from
        // their measured sizes, which would overwrite bounds set earlier.
        root.layout(0, 0, 1080, 800);
        view.layout(left, top, right, bottom);
        return view;
    }

    @Test
    public void slidesGiveTheirTranslations() {
        FrameLayout root = root();
        View view = child(root, 100, 300, 250, 400);
        view.setTranslationX(10);
        view.setTranslationY(20);
        // The root is 1080 by 800, the view spans 100,300 to 250,400, and the distance is -1. With
        // these, 10 - 250 moves the view's right edge to 0, and 10 + 980 moves its left edge to
        // 1080. A distance of 30 is used as given.
        assertEquals(10 - 250, new HorizontalSlide(0).computeStartTranslation(-1, view, root), 0);
        assertEquals(10 + 980, new HorizontalSlide(1).computeStartTranslation(-1, view, root), 0);
        assertEquals(10 - 30, new HorizontalSlide(0).computeStartTranslation(30, view, root), 0);
        assertEquals(10, new HorizontalSlide(0).computeEndTranslation(-1, view, root), 0);
        // 20 + 500 moves the top edge to 800, and 20 - 400 moves the bottom edge to 0. The
        // opposite end keeps the current translation.
        assertEquals(20 + 500, new VerticalSlide(0).computeEndTranslation(-1, view, root), 0);
        assertEquals(20 - 400, new VerticalSlide(1).computeEndTranslation(-1, view, root), 0);
        assertEquals(20 + 30, new VerticalSlide(0).computeEndTranslation(30, view, root), 0);
        assertEquals(20, new VerticalSlide(0).computeStartTranslation(-1, view, root), 0);

        ValueAnimator slideIn = (ValueAnimator) new SlideTransition(-1, new HorizontalSlide(0)).onAppear(root, view, null, null);
        // setCurrentFraction applies the value without running the animator, so both ends can be
        // read at once.
        slideIn.setCurrentFraction(0);
        assertEquals(10 - 250, view.getTranslationX(), 0);
        slideIn.setCurrentFraction(1);
        assertEquals(10, view.getTranslationX(), 0);
    }

    @Test
    public void clipBoundsFollowTheFraction() {
        View view = child(root(), 0, 0, 100, 201);
        ClipBoundsProperty property = new ClipBoundsProperty(view);
        property.set(view, -0.5f);
        // The cut is the fraction of the height with its fractional part dropped. -0.5 of 201 is
        // 100.5, which removes 100 from the top. 0.25 gives 50.25, which removes 50 from the
        // bottom and leaves 151.
        assertEquals(new Rect(0, 100, 100, 201), view.getClipBounds());
        property.set(view, 0f);
        assertEquals(new Rect(0, 0, 100, 201), view.getClipBounds());
        property.set(view, 0.25f);
        assertEquals(new Rect(0, 0, 100, 151), view.getClipBounds());
        assertEquals(0.25f, (Float) property.get(view), 0);
    }

    @Test
    public void fadeAndScaleListenersSetTheEndStateAndRestore() {
        View view = child(root(), 0, 0, 200, 100);
        view.setVisibility(View.INVISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        FadeListener fade = new FadeListener(view, 0.5f);
        animator.addListener(fade);
        fade.onAnimationStart(animator);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(View.LAYER_TYPE_HARDWARE, view.getLayerType());
        fade.onAnimationEnd(animator);
        assertEquals(0.5f, view.getAlpha(), 0);
        assertEquals(View.LAYER_TYPE_NONE, view.getLayerType());
        // Once the listener removes itself, getListeners may return null instead of an empty list,
        // so both outcomes pass.
        assertTrue(animator.getListeners() == null || !animator.getListeners().contains(fade));

        ScaleListener scale = new ScaleListener(new ScaleTransition(0f, 0f, 0.5f), view, 0.8f, 0.9f);
        scale.onAnimationStart(animator);
        assertEquals(0f, view.getPivotX(), 0);
        // 50 is half of the 100-pixel height.
        assertEquals(50f, view.getPivotY(), 0);
        scale.onAnimationEnd(animator);
        assertEquals(0.8f, view.getScaleX(), 0);
        assertEquals(0.9f, view.getScaleY(), 0);

        view.setPivotX(7);
        // The pivot X was moved to 7 beforehand, and starting this listener is expected to leave
        // it there.
        new ScaleListener(new ScaleTransition(0f, 0.5f, 0.5f), view, 1f, 1f).onAnimationStart(animator);
        assertEquals(7f, view.getPivotX(), 0);
    }

    @Test
    public void controllerAppliesEachStateAndRemembersTheLast() {
        FrameLayout root = root();
        View view = child(root, 0, 0, 10, 10);
        VisibilityController controller = new VisibilityController(new c7.q_2(root.getContext()));
        TransitionInfo info = new TransitionInfo(new Fade(), view,
                new ArrayList<>(Arrays.asList(new VisibilityState(View.GONE), new VisibilityState(View.INVISIBLE))), new ArrayList<>());
        controller.pendingInfos.add(info);
        // The states are applied in list order, GONE and then INVISIBLE, and the info moves from
        // pending to running.
        controller.applyTransition(root, true);
        assertEquals(View.INVISIBLE, view.getVisibility());
        assertEquals(2, info.endViews.size());
        assertTrue(controller.pendingInfos.isEmpty());
        assertEquals(Arrays.asList(info), controller.runningInfos);
        // Only the last state applied to the view is expected back; the root, which no info
        // targets, gets none.
        ArrayList states = VisibilityController.findInfosForView(view, controller.runningInfos);
        assertEquals(1, states.size());
        assertEquals(View.INVISIBLE, ((VisibilityState) states.get(0)).visibility);
        assertTrue(VisibilityController.findInfosForView(root, controller.runningInfos).isEmpty());
    }

    @Test
    public void overlayRoleAddsAndRemovesTheCopy() {
        FrameLayout root = root();
        View view = child(root, 0, 0, 10, 10);
        View copy = new View(root.getContext());
        ViewGroupOverlay overlay = root.getOverlay();
        // The tag must hold the copy before the listener runs, because the end callback is
        // expected to clear it.
        view.setTag(R.id.save_overlay_view, copy);
        overlay.add(copy);
        Fade fade = new Fade();
        TransitionListener listener = new TransitionListener(view, overlay, copy, 2);
        fade.addListener(listener);
        listener.onTransitionStart(fade);
        assertEquals(View.INVISIBLE, view.getVisibility());
        // Pause takes the copy out of the overlay and resume puts it back.
        listener.onTransitionPause(fade);
        assertNull(copy.getParent());
        listener.onTransitionResume(fade);
        assertNotNull(copy.getParent());
        listener.onTransitionEnd(fade);
        assertNull(copy.getParent());
        assertEquals(View.VISIBLE, view.getVisibility());
        assertNull(view.getTag(R.id.save_overlay_view));
    }
}
